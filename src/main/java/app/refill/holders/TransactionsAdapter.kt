package app.refill.holders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.BarrierFlowBinding
import app.databinding4.P2pPeerBinding
import app.databinding4.ProgressDetailsBinding
import app.databinding4.TextPairBinding
import brarono.app.core.data.model.FileResolveHandler
import java.io.File

/**
 * The rows of the MBC P2P refill form: the timer, one card per peer transaction, the progress card
 * and the deposit button. The items are kept and changed in place, so each update rebinds only
 * the rows it touches.
 */
class TransactionsAdapter(
    private val onAcceptTransactionClick: (transactionId: Long, buttonText: String) -> Unit,
    private val onRefuseTransactionClick: (transactionId: Long, buttonText: String) -> Unit,
    private val onConfirmTransactionClick: (buttonText: String) -> Unit,
    private val onCopyClick: (value: String) -> Unit,
    private val onAttachFileClick: (handler: FileResolveHandler) -> Unit,
    private val onFileSelected: (transactionId: Long, file: File?) -> Unit,
    private val onDepositClick: (buttonText: String) -> Unit,
    private val onRefuseFileClick: (buttonText: String) -> Unit,
    private val onFileUploadFailed: () -> Unit,
) : RecyclerView.Adapter<BaseHolder>() {

    private companion object {
        const val TYPE_TIMER = 0
        const val TYPE_PEER = 1
        const val TYPE_PROGRESS = 2
        const val TYPE_DEPOSIT = 3
    }

    private val items = mutableListOf<Item>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Moves the countdown of the timer row to the given end time.
     */
    fun setExpiration(expireAtMillis: Long) {
        updateEach<TimerItem> { it.expireAtMillis = expireAtMillis }
    }

    /**
     * Ends the countdown: the timer row shows the expired state from now on.
     */
    fun clear() {
        updateEach<TimerItem> { it.expireAtMillis = null }
    }

    /**
     * The peer's status is already changed on the shared form, so a rebind shows it as paid.
     */
    fun markAccepted(transactionId: Long) {
        updatePeer(transactionId) {}
    }

    /**
     * The peer's status is already changed on the shared form, so a rebind shows it as canceled.
     */
    fun markRefused(transactionId: Long) {
        updatePeer(transactionId) {}
    }

    fun updateProgress(completed: Int, overall: Int) {
        updateEach<RefillProgressItem> {
            it.peersCompleted = completed
            it.peersCount = overall
        }
    }

    /**
     * Drops the file attached to the transaction; its card goes back to the no-file state.
     */
    fun removeItem(transactionId: Long) {
        updatePeer(transactionId) { it.fileName = null }
    }

    fun setActionsEnabled(enable: Boolean) {
        updateEach<DepositItem> { it.isEnabled = enable }
    }

    fun attachFile(transactionId: Long, fileName: String) {
        updatePeer(transactionId) { it.fileName = fileName }
    }

    private fun updatePeer(transactionId: Long, change: (PeerItem) -> Unit) {
        items.forEachIndexed { position, item ->
            if (item is PeerItem && item.peer.transactionId == transactionId) {
                change(item)
                notifyItemChanged(position)
            }
        }
    }

    private inline fun <reified T : Item> updateEach(change: (T) -> Unit) {
        items.forEachIndexed { position, item ->
            if (item is T) {
                change(item)
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is TimerItem -> TYPE_TIMER
        is PeerItem -> TYPE_PEER
        is RefillProgressItem -> TYPE_PROGRESS
        is DepositItem -> TYPE_DEPOSIT
        else -> throw IllegalArgumentException("Unknown item ${item::class.java.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TIMER -> TimerHolder(BarrierFlowBinding.inflate(inflater, parent, false))
            TYPE_PEER -> P2pPeerHolder(P2pPeerBinding.inflate(inflater, parent, false))
            TYPE_PROGRESS -> ProgressCardHolder(ProgressDetailsBinding.inflate(inflater, parent, false))
            TYPE_DEPOSIT -> DepositHolder(TextPairBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (val item = items[position]) {
            is TimerItem -> (holder as TimerHolder).bind(item)
            is PeerItem -> (holder as P2pPeerHolder).bind(
                item,
                onAcceptTransactionClick,
                onRefuseTransactionClick,
                onConfirmTransactionClick,
                onCopyClick,
                onFileSelected,
                onAttachFileClick,
                onRefuseFileClick,
                onFileUploadFailed
            )
            is RefillProgressItem -> (holder as ProgressCardHolder).bind(item)
            is DepositItem -> (holder as DepositHolder).bind(item, onDepositClick)
        }
    }
}
