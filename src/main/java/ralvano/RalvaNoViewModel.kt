package ralvano

import androidx.lifecycle.viewModelScope
import app.coroutines.loadWithCallbacks
import app.coroutines.runWithCallbacks
import app.navigation.Navigator
import app.validation.PhoneValidator
import brarono.app.core.data.model.PopupResult
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.ui.navigation.SelbeLorScreen
import brarono.app.core.ui.navigation.PhoneDuplicateScreen
import mvi.BaseSmsLockableViewModel
import profile.phone.domain.PhoneNumberInteractor
import retrofit2.HttpException

class RalvaNoViewModel(
    interactor: PhoneNumberInteractor,
    private val phoneValidator: PhoneValidator,
    private val navigator: Navigator,
    private var phonePrefix: String,
    private var phoneNumber: String,
    private var countryId: Long
) : BaseSmsLockableViewModel<RalvaNoUiState, Any>(interactor, RalvaNoUiState()) {

    init {
        // Countries and the SMS limit are loaded together once the view model is created.
        loadData()
    }

    fun ralvaNo() = ralvaNoNumber()
    fun onPhoneChanged(prefix: String, number: String, countryId: Long) {
        this.phoneNumber = number
        this.phonePrefix = prefix
        this.countryId = countryId
        // Any earlier error is cleared as soon as the number changes.
        updateUi { copy(errorMessage = null) }
        updateSubmitEnabled()
    }

    /**
     * When the SMS lock timer ends, the lock may lift, so the button state is recomputed from the
     * current number.
     */
    override fun onTimerFinished() = updateSubmitEnabled()

    private fun ralvaNoNumber() {
        viewModelScope.runWithCallbacks(
            source = { interactor.attachOrDetachPhoneNumber(phonePrefix + phoneNumber, false) },
            onSubscribe = { updateUi { copy(isLoading = true) } },
            onComplete = { updateUi { copy(isLoading = false) } },
            onSuccess = { type ->
                interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.ConfirmAttach(type), phonePrefix, phoneNumber, countryId))
            },
            onError = ::handlePhoneNumberErrorAttach,
            catchErrors = true
        )
    }

    private fun handlePhoneNumberErrorAttach(error: Throwable): Boolean {
        return if (error is HttpException) {
            // 409: the phone number is a duplicate
            if (error.code() == 409) {
                navigator.showForResult(
                    PhoneDuplicateScreen(),
                    onResult = {
                        if (it is PopupResult.ActionTriggered) {
                            // Support chat opens only when the duplicate popup reports an action;
                            // other results just close it.
                            navigator.openScreen(SelbeLorScreen)
                        }
                    },
                    resultClass = PopupResult::class
                )
                // Returning true reports the duplicate as handled, so the generic error handling
                // is skipped.
                true
            } else {
                handleError(error)
            }
        } else {
            handleError(error)
        }
    }


    private fun loadData() {
        viewModelScope.loadWithCallbacks(
            interactor::getCountries,
            interactor::getSmsLimit,
            onSubscribe = { updateUi { copy(isLoading = true) } },
            onComplete = { updateUi { copy(isLoading = false) } },
            onSuccess = { (countries, smsLimit) ->
                updateUi {
                    // currentCountry is null when countryId matches no loaded country; phoneNumber
                    // here is the state's own value, not the constructor field.
                    copy(
                        prefixPhoneInfo = RalvaNoUiState.PrefixPhoneInfo(
                            countries = countries,
                            currentCountry = countries.find { it.id == countryId },
                            phoneNumber = this.phoneNumber
                        )
                    )
                }
                applySmsLimit(smsLimit)
            },
            catchErrors = true
        )
    }

    private fun updateSubmitEnabled() {
        // The number is validated as prefix and number joined, and the button stays off while SMS
        // sending is locked, even when the number itself is valid.
        val isEnabled = phoneValidator.isValid(str = phonePrefix + phoneNumber) && !uiState.value.isLocked
        updateUi { copy(isNextButtonEnabled = isEnabled) }
    }
}
