/*
 * Shows the result screen for an MbcP2pRefillResult. On first attach it picks the success or
 * failure view and, for BEING_PROCESSED, records analytics events that carry remainingTime. Close
 * always navigates back to RefillScreen, and both close and trackProcessingLeft report analytics
 * only in the BEING_PROCESSED case. When the presenter is destroyed it calls expireWalletFlow on
 * the interactor.
 */
package io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.result

import app.analytics3.RefillAnalytics
import wallet.refill.result.MbcP2pResultView
import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.navigation.Navigator
import app.welvovel.P2pDisputeInteractor

class MbcP2pResultPresenter(
    private val interactor: P2pDisputeInteractor,
    private val navigator: Navigator,
    private val result: MbcP2pRefillResult,
    private val remainingTime: Long,
    private val mixpanelEventHandler: RefillAnalytics
) : BasePresenter<MbcP2pResultView>() {

    fun trackProcessingLeft() {
        if (result == MbcP2pRefillResult.BEING_PROCESSED) {
            mixpanelEventHandler.trackRequestSubmitContinueBtnClick(remainingTime)
        }
    }

    fun onCloseClicked() {
        navigator.backTo(RefillScreen)
        // Navigation happens before the analytics check, so closing works the same for every
        // result value.
        if (result == MbcP2pRefillResult.BEING_PROCESSED) {
            mixpanelEventHandler.trackRequestSubmitClose(remainingTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        interactor.expireWalletFlow()
    }

    override fun onFirstViewAttach() {
        // Results other than BEING_PROCESSED and ALL_REFUSED leave the view untouched.
        when (result) {
            MbcP2pRefillResult.BEING_PROCESSED -> {
                mixpanelEventHandler.trackRequestSubmitOpen(remainingTime)
                viewState.showSuccessResult()
            }
            MbcP2pRefillResult.ALL_REFUSED -> {
                viewState.showFailureResult()
            }
            else -> {}
        }
    }
}
