/*
 * Keeps the three typed passwords in private fields and clears a field's error whenever that field
 * is edited. Edits to the new password or its confirmation also recompute whether saving is
 * allowed and whether the mismatch helper is shown. onSaveClick sends all three values through the
 * interactor and sets showLoading for the duration of the request. On success it shows a toast and
 * navigates back. On failure it either puts field errors on their inputs or shows the error text
 * as a toast.
 */
package app.profile.password

import androidx.lifecycle.viewModelScope
import app.core.resources.StringRes
import app.coroutines.ErrorParser
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.toast.MessageSink
import app.toast.Message2 as ToastMessage
import app.changepassword.ChangePasswordInteractor
import brarono.app.core.data.model.profile.ChangePasswordError
import retrofit2.HttpException

class ChangePasswordViewModel(
    private val interactor: ChangePasswordInteractor,
    private val toastShower: MessageSink,
    private val navigator: Navigator,
) : BaseViewModel<ChangePasswordUiState, ChangePasswordUiSignal>(
    initUi = ChangePasswordUiState(),
) {
    /**
     * These values live outside the UI state and are read only when saving or when recomputing the
     * save state.
     */
    private var currentPassword: String = ""
    private var newPassword: String = ""
    private var newPasswordConfirmation: String = ""

    /**
     * Unlike the other setters, this one does not call updateSaveState, so the current password
     * never affects paramsValid.
     */
    fun setCurrentPassword(text: String) {
        currentPassword = text
        updateUiOnce { state ->
            state.copy(currentPasswordError = null)
        }
    }

    fun setNewPassword(text: String) {
        newPassword = text
        updateUiOnce { state ->
            state.copy(newPasswordError = null)
        }
        // Runs after each edit so that the helper signal and paramsValid reflect the latest pair
        // of values.
        updateSaveState()
    }

    fun setNewPasswordConfirmation(text: String) {
        newPasswordConfirmation = text
        updateUiOnce { state ->
            state.copy(newPasswordConfirmError = null)
        }
        updateSaveState()
    }

    fun onSaveClick() {
        viewModelScope.launchRequest(
            request = {
                interactor.changePassword(currentPassword, newPassword, newPasswordConfirmation)
            },
            onStart = {
                updateUiOnce { state ->
                    state.copy(showLoading = true)
                }
            },
            onEnd = {
                updateUiOnce { state ->
                    state.copy(showLoading = false)
                }
            },
            onSuccess = {
                toastShower.dispatch(ToastMessage.ResMessage(StringRes.passwordChanged))
                navigator.back()
            },
            onError = this::handleSaveError,
        )
    }

    /**
     * Field errors need a second request for translations, and each server message is used as the
     * lookup key.
     */
    private fun handleSaveError(error: Throwable) {
        if (error is HttpException) {
            val changePasswordErrorData = ErrorParser.parse(error, ChangePasswordError::class.java)
            if (changePasswordErrorData != null) {
                viewModelScope.launchRequest(
                    request = interactor::getTranslations,
                    onSuccess = { translations ->
                        changePasswordErrorData.errors.forEach { error ->
                            // Falls back to the raw message when no translation exists
                            showFieldError(
                                property = error.property,
                                message = (translations.getOrNull(error.message) ?: error.message).toString(),
                            )
                        }
                    },
                )
            } else {
                // An HTTP error whose body does not parse as ChangePasswordError is shown as a
                // toast with the exception message.
                toastShower.dispatch(ToastMessage.TextMessage(error.message.toString()))
            }
        } else {
            toastShower.dispatch(ToastMessage.TextMessage(error.message.toString()))
        }
    }

    private fun showFieldError(property: String, message: String) {
        // The property strings must match the names the server returns, and any other property is
        // shown as a toast instead.
        when (property) {
            "currentPassword" -> updateUiOnce { state -> state.copy(currentPasswordError = message) }
            "newPassword" -> updateUiOnce { state -> state.copy(newPasswordError = message) }
            "newPasswordConfirmation" -> updateUiOnce { state ->
                state.copy(
                    newPasswordConfirmError = message
                )
            }

            else -> toastShower.dispatch(ToastMessage.TextMessage(message))
        }
    }

    private fun updateSaveState() {
        // Two empty strings count as matching, so clearing both fields hides the helper, but
        // isPasswordsFilled still keeps paramsValid false.
        val isPasswordsMatched = newPassword == newPasswordConfirmation

        val isPasswordsFilled = with(newPassword) {
            length > 0
        } && with(newPasswordConfirmation) {
            length > 0
        }

        if (isPasswordsMatched) {
            // A signal is sent on every edit of either new field, even if the match result did not
            // change.
            sendSignal(HideHelperMessage)
        } else {
            sendSignal(ShowHelperMessage(helperMessage = StringRes.passwordsMismatch))
        }

        updateUiOnce { state ->
            state.copy(paramsValid = isPasswordsMatched && isPasswordsFilled)
        }
    }

    companion object
}
