/*
 * Abstract base for the UI state of the FAQ screens, extending BaseUiState.
 */
package app.faq.ui

import app.core.empty.BaseUiState

abstract class BaseFaqUiState : BaseUiState()
