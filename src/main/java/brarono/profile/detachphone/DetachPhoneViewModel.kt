/*
 * Loads the user's phone number and SMS limit when created, then lets the screen detach that
 * number. Both operations set isLoading while they run, and both pass errors to the base class
 * handler. The detach request reads the phone number that loading stored in the UI state. On
 * success, the interactor receives a flow that moves to detach confirmation.
 */
package brarono.profile.detachphone

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.coroutines.subscribeTwoSteps
import brarono.app.core.data.model.profile.phone.ScreenFlow
import chat.signal.UiSignal
import mvi.BaseSmsLockableViewModel
import profile.phone.domain.PhoneNumberInteractor

class DetachPhoneViewModel(
    interactor: PhoneNumberInteractor
) : BaseSmsLockableViewModel<DetachPhoneUiState, UiSignal>(
    interactor = interactor,
    initUi = DetachPhoneUiState()
) {
    init {
        // Loading starts at construction, so until it succeeds the phone number keeps its initial
        // value.
        loadData()
    }

    private fun detachPhoneNumber() {
        viewModelScope.subscribeAction(
            doAction = {
                interactor.attachOrDetachPhoneNumber(
                    phoneNumber = uiState.value.phoneNumber.orEmpty(),
                    detach = true
                )
            },
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { sendingType ->
                interactor.setScreenFlow(
                    ScreenFlow(
                        flow = ScreenFlow.Flow.ConfirmDetach(sendingType),
                        phoneNumber = uiState.value.phoneNumber
                    )
                )
            },
            doOnErrorOrUseErrorHandler = { handleError(it) },
            attachErrorHandler = true
        )
    }

    private fun loadData() {
        viewModelScope.subscribeTwoSteps(
            doActionFirst = interactor::getUserProfile,
            doActionSecond = interactor::getSmsLimit,
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { (profile, smsLimit) ->
                applyUiState { copy(phoneNumber = profile.phoneNumber.orEmpty()) }
                applySmsLimit(smsLimit)
            },
            attachErrorHandler = true
        )
    }

    fun detach() {
        detachPhoneNumber()
    }
}
