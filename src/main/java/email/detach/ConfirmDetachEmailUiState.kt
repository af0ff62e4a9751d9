/*
 * Immutable state for the SMS confirmation screen; its defaults mean idle, disabled and without
 * code.
 */
package email.detach

import app.core.empty.BaseUiState

data class ConfirmDetachEmailUiState(
    val isLoading: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false,
    val smsCode: String? = null,
    val errorMessage: CharSequence? = null
) : BaseUiState()
