/*
 * Serves peer-to-peer refill, payout and dispute screens by passing most calls straight to the
 * dispute API. It also keeps two in-memory event streams, one for screen-flow steps and one for
 * close signals, both fed with non-suspending tryEmit. createDispute assembles a multipart form
 * before sending it, and getDisputeStatus chooses its endpoint by the caller's role.
 */
package app.repository

import api.P2pDisputeApi
import app.coroutines.toMultipartPart
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.payout.welvovel.CreateDisputeResponse
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.data.model.payout.welvovel.UpdateP2PPayoutStatusRequest
import brarono.app.core.data.model.payout.welvovel.UpdateP2PRefillStatusRequest
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.TemplatePayload
import okhttp3.MultipartBody

class P2PTransactionRepositoryImpl(
    private val p2PTransactionApi: P2pDisputeApi,
) : P2PTransactionRepository {

    /**
     * tryEmit returns false and drops the value when the one-slot buffer is already full. Without
     * collectors, values are not kept.
     */
    private val screenFlowChanges = MutableSharedFlow<ScreenFlow>(extraBufferCapacity = 1)
    override val screenFlow = screenFlowChanges.asSharedFlow()

    private val resetSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val onCloseEvents = resetSignal.asSharedFlow()


    override suspend fun getP2pForm(): MbcP2pForm? {
        // Yields null in three cases: the refill list is null, its payload is not a
        // TemplatePayload, or its form is not an MbcP2pForm.
        return (p2PTransactionApi.getActiveRefillList()?.payload as? TemplatePayload)?.form as? MbcP2pForm
    }

    override suspend fun getPayoutDetailsForDispute(transactionId: Long): PayoutDetailsForDispute {
        // Any exception from the request propagates to the caller.
        return p2PTransactionApi.getPayoutDetailsForDispute(transactionId)
    }

    override fun resetScreenFlow() {
        // Only a Unit signal is sent, so collectors learn that a close happened but receive no
        // data with it.
        resetSignal.tryEmit(Unit)
    }

    override suspend fun updateRefillStatus(status: UpdateP2PRefillStatusRequest) {
        p2PTransactionApi.updateRefillStatus(status)
    }

    override suspend fun updatePayoutStatus(status: UpdateP2PPayoutStatusRequest) {
        p2PTransactionApi.updatePayoutStatus(status)
    }

    override suspend fun createDispute(transactionId: Long, issue: String, file: File?): CreateDisputeResponse {
        // Transaction id 42 is sent as the text field "p2p_payout_id" = "42", beside the issue
        // under "text".
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("p2p_payout_id", transactionId.toString())
            .addFormDataPart("text", issue)
        // Without a file the form carries only the two text fields.
        file?.let {
            val part = it.toMultipartPart("file")
            requestBody.addPart(part)
        }

        return p2PTransactionApi.createDispute(requestBody.build())
    }

    override suspend fun getDisputeStatus(disputeId: Long, isDonor: Boolean): Status {
        // Donors confirm that funds were not received, while any other caller confirms receipt.
        // Both endpoints return a Status.
        return if(isDonor) {
            p2PTransactionApi.confirmFundsNotReceived(disputeId)
        } else {
            p2PTransactionApi.confirmFundsReceived(disputeId)
        }
    }

    override fun emitScreenFlow(screenFlow: ScreenFlow) {
        screenFlowChanges.tryEmit(screenFlow)

    }
}
