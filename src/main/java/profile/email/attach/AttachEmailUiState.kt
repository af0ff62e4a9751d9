/*
 * Screen state; defaults mean idle, Next disabled, no error shown.
 */
package profile.email.attach

import app.core.empty.BaseUiState

data class AttachEmailUiState(
    val isLoading: Boolean = false,
    val isNextButtonEnabled: Boolean = false,
    val errorMessage: CharSequence? = null,
) : BaseUiState()
