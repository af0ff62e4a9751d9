package analytics

import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore
import brarono.app.core.data.model.analytics.wallet.PayoutRequestSentSuccessClose
import brarono.app.core.data.model.analytics.wallet.PayoutRequestSentSuccessConfirmBtnClick
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper

/**
 * Events of the payout result sheet, sent for the P2P payout that the flow holds: its button
 * pressed with the button's text, and the sheet closed. Without a P2P payout in the flow nothing is
 * sent, as the other payout events do.
 */
class PayoutConfirmationAnalytics(
    private val walletFlowIdRepository: WalletFlowIdStore,
    private val mixpanelRepository: AnalyticsTracker,
    private val payoutP2pInfoWrapper: PayoutP2pInfoWrapper,
) {

    fun trackPayoutResults(text: String) {
        val info = payoutP2pInfoWrapper.value ?: return
        mixpanelRepository.trackEvent(PayoutRequestSentSuccessConfirmBtnClick(info, currentFlowId(), text, null))
    }

    fun trackPayoutResultClose() {
        val info = payoutP2pInfoWrapper.value ?: return
        mixpanelRepository.trackEvent(PayoutRequestSentSuccessClose(info, currentFlowId(), null))
    }

    private fun currentFlowId(): String? = walletFlowIdRepository.getPayoutFlowId()?.flowId
}
