package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.info

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.coroutines.launchRequest
import app.payout.dispute.PayoutDisputeView
import app.welvovel.P2pDisputeInteractor
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

/**
 * Presenter of the first page of a P2P payout dispute: the payment system and the details the
 * sub-payout was sent to, loaded from the server. From here the user goes on to the dispute form
 * or closes the dialog.
 */
class DisputeInfoPresenter(
    private val interactor: P2pDisputeInteractor,
    private val mixpanelEventHandler: PayoutEventHandler,
    private val payoutInfo: PayoutConfirmationInfo,
    private val subPayout: PayoutConfirmationInfo.SubPayout,
) : BasePresenter<PayoutDisputeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mixpanelEventHandler.showSubPayoutDetails(payoutInfo, subPayout)
        presenterScope.launchRequest(
            request = { interactor.getPayoutDetailsForDispute(subPayout.transaction) },
            onStart = {
                viewState.hideContent()
                viewState.showLoading()
            },
            onSuccess = {
                viewState.setupDescription(it)
                viewState.showContent()
            },
            onError = { interactor.clearDisputeData() },
            onEnd = viewState::hideLoading,
        )
    }

    fun onCreateDisputeClick(text: String) {
        mixpanelEventHandler.showPayoutCardText(payoutInfo, subPayout, text)
        interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.CreateDispute, payoutInfo, subPayout))
    }

    fun onCloseClick() {
        mixpanelEventHandler.showPayoutCard(payoutInfo, subPayout)
        interactor.clearDisputeData()
    }
}
