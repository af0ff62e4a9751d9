/*
 * Base view model for screens that can be locked out of resending an SMS. It turns an SmsLimit
 * into lock state and follows the interactor's countdown flow while locked. It also maps HTTP and
 * IO errors to an error message. All writes go through copySmsLockableUiState, so subclasses only
 * supply their concrete state type. At most one countdown job runs at a time.
 */
package mvi

import androidx.lifecycle.viewModelScope
import app.coroutines.parseError
import app.coroutines.collectInScope
import app.mvvm.BaseViewModel
import chat.signal.UiSignal
import kotlinx.coroutines.Job
import brarono.app.core.data.model.profile.EmailOrPhoneError
import brarono.app.core.data.model.profile.phone.SmsLimit
import profile.phone.domain.PhoneNumberInteractor
import retrofit2.HttpException
import java.io.IOException

abstract class BaseSmsLockableViewModel<UI : SmsLockableUiState<UI>, SG : UiSignal>(
    protected val interactor: PhoneNumberInteractor,
    initUi: UI,
) : BaseViewModel<UI, SG>(initUi) {
    private var timerJob: Job? = null

    /**
     * Each value locks the screen only when above zero: 1500 sets isLocked true, 0 sets it false.
     * The raw value is stored as the timeout either way.
     */
    private fun applyTimeLeft(timeLeftToUnlock: Long) {
        applyUiState {
            copySmsLockableUiState(
                isLocked = timeLeftToUnlock > 0L,
                smsLockTimeout = timeLeftToUnlock
            )
        }
        onTimerFinished()
    }

    // Hook invoked after every time-left update; does nothing by default.
    protected open fun onTimerFinished() {

    }

    private fun subscribeTimeLeftToUnlock(timeLeftToUnlock: Long) {
        // Cancelling the previous collection first keeps two countdowns from writing state at the
        // same time.
        timerJob?.cancel()
        timerJob =
            viewModelScope.collectInScope(
                flow = interactor.observeResendTimer(timeLeftToUnlock),
                onEach = { newTimeLeft -> applyTimeLeft(newTimeLeft) }
            )
    }

    protected fun applySmsLimit(smsLimit: SmsLimit) {
        applyTimeLeft(smsLimit.timeLeftToUnlock)

        // This reads the state applyTimeLeft just wrote, so a countdown starts only when the time
        // left is positive.
        if (uiState.value.isLocked) {
            subscribeTimeLeftToUnlock(smsLimit.timeLeftToUnlock)
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    /**
     * Returns true when the error was shown. An HTTP error counts only if its body parses to a
     * valid message; an IOException shows its own message. Anything else returns false and is left
     * to the caller.
     */
    protected open fun handleError(error: Throwable): Boolean {
        when (error) {
            is HttpException -> {
                error
                    .parseError(EmailOrPhoneError::class.java)
                    ?.validErrorMessage
                    ?.let { applyUiState { copySmsLockableUiState(errorMessage = it) } }
                    ?: return false
            }

            is IOException -> {
                applyUiState {
                    copySmsLockableUiState(
                        errorMessage = error.message
                    )
                }
            }

            else -> return false
        }
        return true
    }
}
