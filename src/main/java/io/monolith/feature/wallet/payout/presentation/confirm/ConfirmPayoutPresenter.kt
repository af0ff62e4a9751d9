package io.monolith.feature.wallet.payout.presentation.confirm

import app.confirmation.view.ConfirmPayoutView
import app.coroutines.launchRequest
import app.navigation.Navigator
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.ui.navigation.ExhaustedPayoutScreen
import brarono.app.core.ui.navigation.PayoutResultScreen
import brarono.app.core.ui.navigation.PayoutHistoryScreen
import brarono.app.core.ui.presentation.BasePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope
import payout.PayoutInteractor

/**
 * Confirms a payout with the code sent to the user: the code is sent when the sheet opens and again
 * on resend, which waits out [RESEND_DELAY_MILLIS]. A wrong code shows the attempts left; with none
 * left the payout-limit-exhausted notice replaces this sheet.
 */
class ConfirmPayoutPresenter(
    private val interactor: PayoutInteractor,
    private val navigator: Navigator,
    private val payoutId: String,
) : BasePresenter<ConfirmPayoutView>() {

    private var code = ""
    private var timerJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setButtonsEnabled(false)
        // The payout's confirmation info is fetched and kept: the code check sends its transaction
        sendCode { interactor.getConfirmationPayoutData(payoutId) }
    }

    fun onCodeChanged(code: String) {
        this.code = code.trim()
        viewState.hideKeyboard()
        viewState.setButtonsEnabled(this.code.isNotEmpty())
    }

    fun onSubmitClick() {
        if (code.isEmpty()) return
        presenterScope.launchRequest(
            request = { interactor.confirmPayoutCode(code) },
            onStart = {
                viewState.showLoading()
                viewState.setButtonsEnabled(false)
            },
            onSuccess = ::onCodeChecked,
            onError = viewState::showError,
            onEnd = {
                viewState.hideLoading()
                viewState.setButtonsEnabled(code.isNotEmpty())
            },
        )
    }

    fun onResendClick() {
        viewState.clearCode()
        sendCode { interactor.loadConfirmationInfo(payoutId) }
    }

    fun onBackClick() {
        viewState.showExitDialog()
    }

    fun onExitConfirmed() {
        viewState.dismiss()
    }

    private fun onCodeChecked(result: PayoutConfirmationCode) {
        val attemptsLeft = result.retryCount ?: 0
        when {
            // As a payout without a code (PayoutFlowHelper): its result over the payout history, the form reset.
            result.success -> {
                viewState.dismiss()
                navigator.showScreen(PayoutResultScreen(true, null, null))
                navigator.replaceScreen(PayoutHistoryScreen)
                interactor.resetForm()
            }
            attemptsLeft > 0 -> {
                viewState.clearCode()
                viewState.showAttemptsError(attemptsLeft)
            }
            else -> {
                viewState.dismiss()
                navigator.showDialog(ExhaustedPayoutScreen(payoutId))
            }
        }
    }

    private fun sendCode(send: suspend () -> PayoutConfirmationInfo?) {
        presenterScope.launchRequest(
            request = send,
            onStart = viewState::showLoading,
            onSuccess = { startResendTimer() },
            onError = viewState::showError,
            onEnd = viewState::hideLoading,
        )
    }

    /** Counts down the wait before another code may be asked for, once a second. */
    private fun startResendTimer() {
        timerJob?.cancel()
        viewState.setSubmitEnabled(false)
        viewState.setResendVisible(true)
        timerJob = presenterScope.launch {
            var left = RESEND_DELAY_MILLIS
            while (left > 0) {
                viewState.showTimer(left)
                delay(TICK_MILLIS)
                left -= TICK_MILLIS
            }
            viewState.setResendVisible(false)
            viewState.setSubmitEnabled(true)
        }
    }

    private companion object {
        const val RESEND_DELAY_MILLIS = 60_000L
        const val TICK_MILLIS = 1_000L
    }
}
