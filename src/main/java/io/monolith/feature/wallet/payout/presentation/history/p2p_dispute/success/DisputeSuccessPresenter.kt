package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.success

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.navigation.Navigator
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.ui.navigation.SupportChatScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.MvpView

/**
 * Presenter of the page shown once a dispute about a P2P sub-payout is sent: the support button
 * opens the chat of the dispute's ticket, continue and back leave the page; each step is reported
 * to analytics with the payout and sub-payout it is about.
 */
class DisputeSuccessPresenter(
    private val mixpanelEventHandler: PayoutEventHandler,
    private val navigator: Navigator,
    private val ticketId: Long,
    private val payoutInfo: PayoutConfirmationInfo,
    private val subPayout: PayoutConfirmationInfo.SubPayout,
) : BasePresenter<MvpView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mixpanelEventHandler.showPayoutDetailsRow(payoutInfo, subPayout)
    }

    fun onSubmitClick(text: String) {
        mixpanelEventHandler.showSubPayoutError(payoutInfo, subPayout, text)
        navigator.replaceScreen(SupportChatScreen(ticketId))
    }

    fun onCloseClick(text: String) {
        mixpanelEventHandler.showPayoutAccountText(payoutInfo, subPayout, text)
        navigator.back()
    }

    fun onBackClick() {
        mixpanelEventHandler.showPayoutAccount(payoutInfo, subPayout)
        navigator.back()
    }
}
