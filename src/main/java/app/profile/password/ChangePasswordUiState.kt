package app.profile.password

import app.core.empty.BaseUiState

/**
 * Состояние диалога смены пароля: валидность формы, ошибки и состояние лоадера.
 */
data class ChangePasswordUiState(
    val paramsValid: Boolean = false,
    val showLoading: Boolean = false,
    val currentPasswordError: String? = null,
    val newPasswordError: String? = null,
    val newPasswordConfirmError: String? = null,
) : BaseUiState()
