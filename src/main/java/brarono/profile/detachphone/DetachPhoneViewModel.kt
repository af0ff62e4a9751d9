package brarono.profile.detachphone

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeSteps
import app.coroutines.subscribeStepsWithLoader
import brarono.app.core.data.model.profile.phone.ScreenFlow
import mvi.BaseSmsLockableViewModel
import profile.phone.domain.PhoneNumberInteractor

/**
 * Screen for detaching the user's phone number. State starts empty and is filled from the profile
 * on creation; the detach request reuses the same interactor as attaching.
 */
class DetachPhoneViewModel(
    interactor: PhoneNumberInteractor
) : BaseSmsLockableViewModel<DetachPhoneUiState, Any>(
    interactor = interactor,
    initialState = DetachPhoneUiState()
) {
    /**
     * Load runs once at construction, so the phone number and SMS limit are fetched before the
     * user can act.
     */
    init {
        loadData()
    }

    /**
     * Sends the currently shown number; if the profile had none, an empty string is sent rather
     * than skipping the call.
     */
    private fun detachPhoneNumber() {
        viewModelScope.subscribeSteps(
            request = {
                interactor.attachOrDetachPhoneNumber(
                    phoneNumber = uiState.value.phoneNumber.orEmpty(),
                    isDetach = true
                )
            },
            onLoadingStart = { applyUiState { copy(isLoading = true) } },
            onLoadingEnd = { applyUiState { copy(isLoading = false) } },
            onSuccess = { sendingType ->
                interactor.setScreenFlow(
                    ScreenFlow(
                        flow = ScreenFlow.Flow.ConfirmDetach(sendingType),
                        phoneNumber = uiState.value.phoneNumber
                    )
                )
            },
            onError = ::handlePhoneNumberError,
            showError = true
        )
    }

    private fun loadData() {
        viewModelScope.subscribeStepsWithLoader(
            request1 = interactor::getUserProfile,
            request2 = interactor::getSmsLimit,
            onLoadingStart = { applyUiState { copy(isLoading = true) } },
            onLoadingEnd = { applyUiState { copy(isLoading = false) } },
            onSuccess = { (profile, smsLimit) ->
                applyUiState { copy(phoneNumber = profile.phoneNumber.orEmpty()) }
                applySmsLimit(smsLimit)
            },
            showError = true
        )
    }

    fun detach() {
        detachPhoneNumber()
    }
}
