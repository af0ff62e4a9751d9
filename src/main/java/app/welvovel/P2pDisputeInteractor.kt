/*
 * Defines the operations a P2P dispute screen uses. They cover loading forms and payout details,
 * creating disputes, and changing refill and payout statuses. The interface also exposes the
 * current screen-flow state and a close-event stream. setScreenFlow pushes values into
 * screenFlowFlow, and clearDisputeData resets it.
 */
package app.welvovel

import kotlinx.coroutines.flow.Flow
import java.io.File
import brarono.app.core.data.model.payout.welvovel.CreateDisputeResponse
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

interface P2pDisputeInteractor {
    suspend fun getMbcP2pForm(): MbcP2pForm?

    suspend fun createDispute(transactionId: Long, issue: String, file: File?): CreateDisputeResponse

    suspend fun markRefillPaid(transactionId: Long, file: File)

    suspend fun getPayoutDetailsForDispute(transactionId: Long): PayoutDetailsForDispute

    suspend fun markPayoutReceived(transactionId: Long)

    /**
     * Takes any number of ids, so several refills can be canceled in one call.
     */
    suspend fun cancelRefill(vararg transactionId: Long)

    fun clearDisputeData()

    val screenFlowFlow: Flow<ScreenFlow>

    fun setScreenFlow(screenFlow: ScreenFlow)

    /**
     * Emits Unit values only, so it carries events with no data.
     */
    val unitFlow: Flow<Unit>

    fun copyToClipboard(text: CharSequence)

    fun expireWalletFlow()
}
