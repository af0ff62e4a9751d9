/*
 * Render state for the code-confirmation screen; the defaults mean idle, no code, no error and
 * Confirm disabled.
 */
package profile.email.attach

import app.core.empty.BaseUiState

data class ConfirmAttachEmailUiState(
    val isLoading: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false,
    val smsCode: String? = null,
    val errorMessage: CharSequence? = null,
) : BaseUiState()
