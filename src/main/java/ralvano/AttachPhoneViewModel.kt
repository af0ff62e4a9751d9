/*
 * Backs a screen for attaching a phone number. On creation it loads the country list and the SMS
 * limit together and puts them into the UI state. Each edit stores the new prefix, number and
 * country, clears the error and re-checks whether the next button may be enabled. Submitting sends
 * prefix plus number to the interactor. Success records a confirm-attach screen flow, an HTTP 409
 * opens a duplicate-number dialog, and any other error goes to the base error handler.
 */
package ralvano

import androidx.lifecycle.viewModelScope
import app.coroutines.subscribeAction
import app.coroutines.subscribeTwoSteps
import app.navigation.Navigator
import app.validation.PhoneValidator
import brarono.app.core.data.model.PopupResult
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.ui.navigation.SelbeLorScreen
import brarono.app.core.ui.navigation.PhoneDuplicateScreen
import chat.signal.UiSignal
import mvi.BaseSmsLockableViewModel
import profile.phone.domain.PhoneNumberInteractor
import retrofit2.HttpException

/**
 * The last three constructor values are mutable fields holding the current input; onPhoneChanged
 * replaces them and every later submit or validation reads them.
 */
internal class AttachPhoneViewModel(
    interactor: PhoneNumberInteractor,
    private val phoneValidator: PhoneValidator,
    private val navigator: Navigator,
    private var phonePrefix: String,
    private var phoneNumber: String,
    private var countryId: Long
) : BaseSmsLockableViewModel<AttachPhoneUiState, UiSignal>(interactor, AttachPhoneUiState()) {

    init {
        loadData()
    }

    fun attachPhone() = attachPhoneNumber()
    fun onPhoneChanged(prefix: String, number: String, countryId: Long) {
        this.phoneNumber = number
        this.phonePrefix = prefix
        this.countryId = countryId
        applyUiState { copy(errorMessage = null) }
        updateSubmitEnabled()
    }

    /**
     * When the timer ends, the submit state is recomputed so the button follows the current lock
     * flag.
     */
    override fun onTimerFinished() = updateSubmitEnabled()

    /**
     * The number is sent as one string, prefix then number, and the same fields plus countryId go
     * into the ScreenFlow on success.
     */
    private fun attachPhoneNumber() {
        viewModelScope.subscribeAction(
            doAction = { interactor.attachOrDetachPhoneNumber(phonePrefix + phoneNumber, false) },
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { type ->
                interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.ConfirmAttach(type), phonePrefix, phoneNumber, countryId))
            },
            doOnErrorOrUseErrorHandler = { handlePhoneNumberErrorAttach(it) },
            attachErrorHandler = true
        )
    }

    /**
     * Returns true when the error is consumed here; otherwise the result comes from handleError. A
     * 409 opens the dialog and returns true, while a 500 or a non-HTTP error falls through.
     */
    private fun handlePhoneNumberErrorAttach(error: Throwable): Boolean {
        return if (error is HttpException) {
            // 409: the phone number is a duplicate
            if (error.code() == 409) {
                navigator.showDialogForResult(
                    PhoneDuplicateScreen(),
                    onResult = {
                        if (it is PopupResult.ActionTriggered) {
                            // Only an ActionTriggered result navigates; any other popup result
                            // leaves the user on this screen.
                            navigator.navigateTo(SelbeLorScreen)
                        }
                    },
                    kClass = PopupResult::class
                )
                true
            } else {
                handleError(error)
            }
        } else {
            handleError(error)
        }
    }


    private fun loadData() {
        viewModelScope.subscribeTwoSteps(
            interactor::getCountries,
            interactor::getSmsLimit,
            doOnStart = { applyUiState { copy(isLoading = true) } },
            doOnEnd = { applyUiState { copy(isLoading = false) } },
            doOnSuccess = { (countries, smsLimit) ->
                applyUiState {
                    // currentCountry is null when countryId matches no loaded country; phoneNumber
                    // here is the constructor field, not the state's own value.
                    copy(
                        prefixPhoneInfo = AttachPhoneUiState.PrefixPhoneInfo(
                            countriesList = countries,
                            defaultCountry = countries.find { it.id == countryId },
                            defaultPhone = this@AttachPhoneViewModel.phoneNumber
                        )
                    )
                }
                applySmsLimit(smsLimit)
            }
        )
    }

    private fun updateSubmitEnabled() {
        // For example, prefix "+1" and number "5551234" are validated as "+15551234". The button
        // is enabled only when that passes and the state is not locked.
        val isEnabled = phoneValidator.isValid(phonePrefix + phoneNumber) && !uiState.value.isLocked
        applyUiState { copy(isNextButtonEnabled = isEnabled) }
    }
}
