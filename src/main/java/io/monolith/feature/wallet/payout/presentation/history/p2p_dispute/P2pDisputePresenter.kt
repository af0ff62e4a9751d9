package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute

import app.payout.dialog.P2pDisputeView
import app.welvovel.P2pDisputeInteractor
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.ui.presentation.BasePresenter
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Presenter of the P2P payout dispute dialog. The dialog opens on the payout's details and then
 * follows the steps its pages announce through the interactor's screen flow: the dispute form,
 * the payout details, or the sent dispute with its ticket. A close signal dismisses the dialog,
 * and leaving it clears the dispute's data.
 */
class P2pDisputePresenter(
    private val interactor: P2pDisputeInteractor,
    private val payoutInfo: PayoutConfirmationInfo,
    private val subPayout: PayoutConfirmationInfo.SubPayout,
) : BasePresenter<P2pDisputeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            interactor.screenFlowFlow.collect(::showStep)
        }
        presenterScope.launch {
            interactor.unitFlow.collect { viewState.dismiss() }
        }
        viewState.showPayoutDetails(payoutInfo, subPayout)
    }

    private fun showStep(step: ScreenFlow) {
        when (step.flow) {
            ScreenFlow.Flow.CreateDispute -> viewState.showPayoutInfo(step.payoutInfo, step.subPayout)
            ScreenFlow.Flow.PayoutDetails -> viewState.showPayoutDetails(step.payoutInfo, step.subPayout)
            ScreenFlow.Flow.Success -> step.ticketId?.let { ticketId ->
                viewState.showDisputeDetails(ticketId, step.payoutInfo, step.subPayout)
            } ?: viewState.dismiss()
        }
    }

    override fun onDestroy() {
        interactor.clearDisputeData()
        super.onDestroy()
    }
}
