/*
 * Base fragment that draws the SMS-lock part of any SmsLockableUiState: a countdown label shown
 * only while locked, and a loading indicator. Subclasses supply the two views. Every render sets
 * both visibilities from the new state, so each one always matches the latest isLocked and
 * isLoading.
 */
package mvi

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.base.BaseUiStateFragment
import app.coroutines.DateFormatter
import app.core.resources.StringRes
import app.mvvm.BaseViewModel
import chat.signal.UiSignal
import brarono.app.core.view.progressbar.BrandLoadingView

abstract class BaseSmsLockFragment<
    VB : ViewBinding,
        UI : SmsLockableUiState<UI>,
        SG : UiSignal,
        VM : BaseViewModel<UI, SG>,
        > : BaseUiStateFragment<VB, UI, SG, VM>() {

    protected abstract val loadingView: BrandLoadingView

    protected abstract val timerView: TextView

    override fun renderState(prevUiState: UI?, uiState: UI) {
        setTimerVisible(uiState.isLocked)
        // A null timeout leaves the previous text in the label. Hiding the label depends only on
        // isLocked.
        uiState.smsLockTimeout?.let(::showTimeLeft)
        setProgressVisible(uiState.isLoading)
    }

    private fun setTimerVisible(enable: Boolean) {
        timerView.isVisible = enable
    }

    /**
     * DateFormatter builds a days/hours/minutes/seconds string from millis, which fills the
     * time-left template. requireContext throws if the fragment is not attached.
     */
    private fun showTimeLeft(millis: Long) {
        timerView.text =
            getString(
                StringRes.smsLockTimeLeft,
                DateFormatter.formatDuration(
                    context = requireContext(),
                    millis = millis,
                    daysFormat = StringRes.durationDays,
                    hoursFormat = StringRes.durationHours,
                    minutesFormat = StringRes.durationMinutes,
                    secondsFormat = StringRes.durationSeconds
                )
            )
    }

    private fun setProgressVisible(isLoading: Boolean) {
        loadingView.isVisible = isLoading
    }

    protected companion object {
    }
}
