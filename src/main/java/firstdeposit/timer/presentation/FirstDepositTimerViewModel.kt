/*
 * Runs a first-deposit bonus countdown card. On creation it asks the interactor whether the bonus
 * is available: if so, it shows the formatted bonus amount and follows the timer flow; if not, it
 * flags the card for dismissal. Each timer value becomes two-digit minutes and seconds, and a
 * non-positive value zeroes them and dismisses. The action button expands the card first and
 * navigates to refill on the next press.
 */
package firstdeposit.timer.presentation

import firstdeposit.timer.domain.FirstDepositTimerInteractor
import app.logging.Logger
import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.coroutines.subscribeOnFlow
import app.core.common.Currency2 as Currency
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.ui.navigation.RefillScreen

class FirstDepositTimerViewModel(
    private val interactor: FirstDepositTimerInteractor,
    private val navigator: Navigator,
) : BaseViewModel<FirstDepositTimerUiState, Any>(FirstDepositTimerUiState()) {

    /**
     * Set from outside through setAnimating; while true, clicks and stop events are ignored.
     */
    private var animating = false

    init {
        loadFirstDepositBonusAvailable()
    }

    private fun loadFirstDepositBonusAvailable() {
        // A failed availability check dismisses the card, the same as an unavailable bonus.
        viewModelScope.launchRequest(
            { interactor.isFirstDepositBonusAvailable() },
            onSuccess = { available ->
                if (available) activateTimer() else markTimerExpired()
            },
            onError = { markTimerExpired() }
        )
    }

    private fun activateTimer() {
        updateBonusText()
        subscribeToTimer()
    }

    private fun subscribeToTimer() {
        viewModelScope.subscribeOnFlow(
            interactor.observeTimer(),
            onEach = { bonusEndTime ->
                if (bonusEndTime > 0) {
                    // remaining seconds shown as total minutes and the seconds left over
                    val totalMinutes = bonusEndTime / 3600 * 60 + (bonusEndTime % 3600) / 60
                    val totalSeconds = bonusEndTime % 60
                    applyUiState { copy(minutes = "%02d".format(totalMinutes), seconds = "%02d".format(totalSeconds)) }
                } else {
                    applyUiState { copy(minutes = "00", seconds = "00") }
                    markTimerExpired()
                }
            },
            onError = { throwable -> Logger.e(throwable) }
        )
    }

    private fun updateBonusText() {
        val bonusText = Currency.format(interactor.getBonusAmount())
        applyUiState { copy(amount = bonusText) }
    }

    private fun showLoading() {
        applyUiState { copy(isExpanded = true) }
    }

    private fun markTimerExpired() {
        applyUiState { copy(dismiss = true) }
    }

    private fun clearTimerState() {
        applyUiState { copy(isExpanded = false) }
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    fun onActionClick() {
        if (animating) return
        // The expanded flag makes this a two-step action: the first tap expands and the second
        // navigates.
        if (uiState.value.isExpanded) {
            navigator.navigateTo(RefillScreen)
        } else {
            showLoading()
        }
    }

    fun onScreenStopped() {
        // Collapses the card on stop unless an animation is running.
        if (!animating) {
            clearTimerState()
        }
    }
}
