/*
 * Declares the data layer for P2P transactions: loading payout details for a dispute, creating a
 * dispute with an optional file, checking dispute status, updating payout and refill status, and
 * loading the P2P form.
 */
package app.repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.payout.welvovel.CreateDisputeResponse
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.data.model.payout.welvovel.UpdateP2PPayoutStatusRequest
import brarono.app.core.data.model.payout.welvovel.UpdateP2PRefillStatusRequest
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

interface P2PTransactionRepository {
    suspend fun getPayoutDetailsForDispute(transactionId: Long): PayoutDetailsForDispute
    /**
     * The file argument may be null, so a dispute can be created without an attachment.
     */
    suspend fun createDispute(
        transactionId: Long, issue: String, file: File?
    ): CreateDisputeResponse

    suspend fun getDisputeStatus(disputeId: Long, isDonor: Boolean): Status
    suspend fun updatePayoutStatus(status: UpdateP2PPayoutStatusRequest)
    suspend fun updateRefillStatus(status: UpdateP2PRefillStatusRequest)
    suspend fun getP2pForm(): MbcP2pForm?

    val screenFlow: Flow<ScreenFlow>
    fun emitScreenFlow(screenFlow: ScreenFlow)
    fun resetScreenFlow()

    /**
     * Emits a signal with no payload when the flow should close.
     */
    val onCloseEvents: Flow<Unit>
}
