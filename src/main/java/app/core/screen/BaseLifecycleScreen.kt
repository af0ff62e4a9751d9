/*
 * Abstract lifecycle observer generic over a BaseUiState subtype and another non-null type.
 */
package app.core.screen

import androidx.lifecycle.DefaultLifecycleObserver
import app.core.empty.BaseUiState

abstract class BaseLifecycleScreen<UI : BaseUiState, SG : Any> : DefaultLifecycleObserver
