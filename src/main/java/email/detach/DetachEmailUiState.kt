/*
 * Holds the detach screen's state: only a loading flag, off by default.
 */
package email.detach

import app.core.empty.BaseUiState

internal data class DetachEmailUiState(
    val isLoading: Boolean = false
) : BaseUiState()
