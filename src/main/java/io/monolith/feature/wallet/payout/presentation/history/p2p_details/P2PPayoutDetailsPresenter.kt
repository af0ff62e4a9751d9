/*
 * The payout shown comes from the constructor and is not loaded again here. Marking a sub-payout
 * received updates just that row in the view, and declining hands off to the dispute dialog
 * through the navigator.
 */
package io.monolith.feature.wallet.payout.presentation.history.p2p_details

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.coroutines.launchRequest
import app.navigation.Navigator
import app.payout.PayoutDetailsView
import app.welvovel.P2pDisputeInteractor
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.ui.navigation.P2pDisputeScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

/**
 * Presenter of a P2P payout's details: the payout with its sub-payouts. A sub-payout the user
 * received is marked so on the server and then shown completed; one the user did not receive opens
 * the dispute dialog.
 */
class P2PPayoutDetailsPresenter(
    private val interactor: P2pDisputeInteractor,
    private val navigator: Navigator,
    private val payoutInfo: PayoutConfirmationInfo,
    private val mixpanelEventHandler: PayoutEventHandler,
) : BasePresenter<PayoutDetailsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mixpanelEventHandler.showPayoutInfo(payoutInfo)
        // The event is reported before the payout is shown on first attach.
        viewState.showPayoutInfo(payoutInfo)
    }

    fun onApproveReceivedClick(subPayout: PayoutConfirmationInfo.SubPayout) {
        mixpanelEventHandler.showSubPayoutStatus(payoutInfo, subPayout)
        presenterScope.launchRequest(
            request = { interactor.markPayoutReceived(subPayout.transaction) },
            onStart = viewState::showLoading,
            onSuccess = { viewState.updateSubTransaction(subPayout.externalTransaction) },
            onError = viewState::showError,
            onEnd = viewState::hideLoading,
        )
    }

    fun onDeclineReceivedClick(subPayout: PayoutConfirmationInfo.SubPayout) {
        mixpanelEventHandler.showSubPayoutDetails(payoutInfo, subPayout)
        navigator.showScreen(P2pDisputeScreen(payoutInfo, subPayout))
    }

    fun onToolbarBackClick() {
        // Reports the event only; navigation back goes through onBackPressed.
        mixpanelEventHandler.navigateBack()
    }

    fun onBackPressed() {
        navigator.back()
    }
}
