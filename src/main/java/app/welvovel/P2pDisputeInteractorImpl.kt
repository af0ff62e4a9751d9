/*
 * Connects the dispute interface to three stores. Most calls go straight to the P2P transaction
 * repository, and status changes are wrapped in request objects with fixed status strings. Both
 * flows are taken from that repository, so setScreenFlow and clearDisputeData act on the same
 * state that screenFlowFlow exposes. Clipboard text goes to a MessageSender, and the refill flow
 * id lives in a WalletFlowIdStore.
 */
package app.welvovel

import kotlinx.coroutines.flow.Flow
import app.coroutines.toDataUri
import app.repository.MessageSender
import app.repository.P2PTransactionRepository
import app.repository.WalletFlowIdStore
import java.io.File
import brarono.app.core.data.model.payout.welvovel.CreateDisputeResponse
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.data.model.payout.welvovel.UpdateP2PPayoutStatusRequest
import brarono.app.core.data.model.payout.welvovel.UpdateP2PRefillStatusRequest
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

class P2pDisputeInteractorImpl(
    private val p2PTransactionRepository: P2PTransactionRepository,
    private val clipBoardRepository: MessageSender,
    private val walletFlowIdRepository: WalletFlowIdStore
) : P2pDisputeInteractor {

    /**
     * Both flows are the repository's own objects, so collectors see exactly what the repository
     * emits.
     */
    override val screenFlowFlow: Flow<ScreenFlow> = p2PTransactionRepository.screenFlow
    override val unitFlow: Flow<Unit> = p2PTransactionRepository.onCloseEvents

    override suspend fun getMbcP2pForm(): MbcP2pForm? {
        return p2PTransactionRepository.getP2pForm()
    }

    override suspend fun createDispute(transactionId: Long, issue: String, file: File?): CreateDisputeResponse {
        return p2PTransactionRepository.createDispute(
            transactionId,
            issue,
            file
        )
    }

    /**
     * Marks one transaction as "paid" and attaches the file, turned into a data URI, as its only
     * proof.
     */
    override suspend fun markRefillPaid(transactionId: Long, file: File) {
        p2PTransactionRepository.updateRefillStatus(
            UpdateP2PRefillStatusRequest(
                listOf(transactionId),
                "paid",
                listOf(
                    UpdateP2PRefillStatusRequest.Proofs(
                        data = file.toDataUri()
                    )
                )
            )
        )
    }

    override suspend fun getPayoutDetailsForDispute(transactionId: Long): PayoutDetailsForDispute {
        return p2PTransactionRepository.getPayoutDetailsForDispute(transactionId)
    }

    /**
     * Sends a one-id request with status "received" and no proofs.
     */
    override suspend fun markPayoutReceived(transactionId: Long) {
        p2PTransactionRepository.updatePayoutStatus(
            UpdateP2PPayoutStatusRequest(
                listOf(transactionId),
                "received"
            )
        )
    }

    /**
     * The vararg ids become a list, so cancelRefill(1, 2) sends one "canceled" request for both
     * ids, with no proofs.
     */
    override suspend fun cancelRefill(vararg transactionId: Long) {
        p2PTransactionRepository.updateRefillStatus(
            UpdateP2PRefillStatusRequest(
                transactionId.toList(),
                "canceled"
            )
        )
    }

    override fun clearDisputeData() {
        p2PTransactionRepository.resetScreenFlow()
    }

    override fun setScreenFlow(screenFlow: ScreenFlow) {
        p2PTransactionRepository.emitScreenFlow(screenFlow)
    }

    override fun copyToClipboard(text: CharSequence) {
        // The text is passed to MessageSender.showMessage, not directly to a clipboard API.
        clipBoardRepository.showMessage(text)
    }

    override fun expireWalletFlow() {
        // Does nothing when no refill flow id is stored. Otherwise apply calls expire() on the
        // same object, and that expired object is stored back through setJalvoRaId.
        walletFlowIdRepository.getRefillFlowId()?.let {
            walletFlowIdRepository.setJalvoRaId(it.apply { expire() })
        }
    }

    private companion object
}
