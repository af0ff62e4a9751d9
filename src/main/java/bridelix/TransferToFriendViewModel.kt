/*
 * Holds the transfer form's amount and user id, enables the transfer button only when both are
 * non-empty, and sends the transfer request on click. The setters clear the matching field error
 * once input is non-empty and then recompute the button state. On success a success-dialog signal
 * is sent. On failure, HTTP error bodies become per-field validation messages, a general message
 * or an unknown-error flag.
 */
package bridelix

import androidx.lifecycle.viewModelScope
import app.coroutines.ErrorParser
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.Error
import brarono.app.core.data.model.Errors
import retrofit2.HttpException
import wallet.transfer.friend.TransferToFriendUseCase

class TransferToFriendViewModel(
    private val transferToFriendInteractor: TransferToFriendUseCase,
    private val navigator: Navigator
) : BaseViewModel<TransferToFriendUiState, UiSignal>(TransferToFriendUiState()) {

    /**
     * Raw input is kept here rather than in UI state and is read by updateTransferEnabled and
     * onTransferClick.
     */
    private var amount = ""
    private var userId = ""

    /**
     * Messages for the same field are joined with "; ", so amount errors "too low" and "over
     * limit" become "too low; over limit". A field with no errors keeps its current text.
     */
    private fun showValidationErrors(errors: List<Error>) {
        if (errors.isEmpty()) {
            return
        }

        val amountError = StringBuilder()
        val userIdErrors = StringBuilder()

        // Errors for any property other than "amount" are shown on the user id field
        errors.forEach {
            if (it.property == "amount") {
                if (amountError.isNotEmpty()) amountError.append("; ")
                amountError.append(it.message)
            } else {
                if (userIdErrors.isNotEmpty()) userIdErrors.append("; ")
                userIdErrors.append(it.message)
            }
        }

        if (amountError.isNotEmpty()) {
            updateUiOnce { current -> current.copy(amountError = amountError.toString()) }
        }

        if (userIdErrors.isNotEmpty()) {
            updateUiOnce { current -> current.copy(userIdError = userIdErrors.toString()) }
        }
    }

    /**
     * Runs after each setter stores its value, because it reads these fields rather than the UI
     * state.
     */
    private fun updateTransferEnabled() {
        updateUiOnce { current ->
            current.copy(enableTransferButton = amount.isNotEmpty() && userId.isNotEmpty())
        }
    }

    /**
     * Only HttpException bodies are parsed; any other throwable is shown as an unknown error,
     * and a body ErrorParser can't parse changes no UI state.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            val error = ErrorParser.parse(throwable, Errors::class.java)
            if (error != null) {
                // A non-null but empty list returns early in showValidationErrors, so nothing
                // changes on screen.
                if (error.errors != null) {
                    showValidationErrors(error.errors!!)
                } else if (error.message != null) {
                    updateUiOnce { current -> current.copy(messageError = error.message) }
                } else {
                    updateUiOnce { current -> current.copy(unknownError = true) }
                }
            }
        } else {
            updateUiOnce { current -> current.copy(unknownError = true) }
        }
    }

    fun setUserId(userId: String) {
        this.userId = userId

        // Clearing the input leaves any existing error in place.
        if (userId.isNotEmpty()) {
            updateUiOnce { current -> current.copy(userIdError = "") }
        }

        updateTransferEnabled()
    }

    fun setAmount(amount: String) {
        this.amount = amount
        if (amount.isNotEmpty()) {
            updateUiOnce { current -> current.copy(amountError = "") }
        }

        updateTransferEnabled()
    }

    fun goBack() {
        navigator.goBack()
    }

    fun onTransferClick() {
        // Sends whatever userId and amount were last set, without checking them again here.
        viewModelScope.launchRequest(
            request = {
                transferToFriendInteractor.transfer(userId, amount)
            },
            attachLoaderHandler = true,
            onSuccess = {
                sendSignal(ShowSuccessDialog)
            },
            onError = { handleError(it) }
        )
    }
}
