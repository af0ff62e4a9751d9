/*
 * Binds a PeerItem by passing its number, peer, file name and all callbacks to the root view's own
 * bind. On top of that, the file-selected callback writes the chosen file's name back into the
 * item. An expired unpaid peer is also switched to the expired state. The other public methods
 * pass straight through to the root view, so file selection, file name and upload progress can
 * change on a bound row without a rebind.
 */
package app.refill.holders

import app.databinding4.P2pPeerBinding
import java.io.File
import brarono.app.core.data.model.FileResolveHandler
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

class P2pPeerHolder(
    private val binding: P2pPeerBinding
) : BaseHolder(binding.root) {

    fun bind(
        item: PeerItem,
        onAcceptTransactionClick: (peerId: Long, requestId: String) -> Unit,
        onRefuseTransactionClick: (peerId: Long, requestId: String) -> Unit,
        onConfirmTransactionClick: (requestId: String) -> Unit,
        onCopyClick: (requisite: String) -> Unit,
        onFileSelected: (peerId: Long, file: File?) -> Unit,
        onAttachFileClick: (FileResolveHandler) -> Unit,
        onRefuseFileClick: (peerId: String) -> Unit,
        onFileUploadFailed: () -> Unit
    ) {
        binding.root.bind(
            item.peerNumber,
            item.peer,
            item.fileName,
            onAcceptTransactionClick,
            onRefuseTransactionClick,
            onConfirmTransactionClick,
            onCopyClick,
            { peerId, file ->
                onFileSelected(peerId, file)
                // Kept on the mutable item so a later rebind hands the chosen name back to the
                // view. A null file clears it.
                item.fileName = file?.name
            },
            onAttachFileClick,
            onRefuseFileClick,
            onFileUploadFailed
        )
        if (item.expired && item.peer.status == MbcP2pForm.Peer.Status.Unpaid) {
            showPayButton()
        }
    }

    fun clearTransactionState() {
        binding.root.clearFileSelection()
    }

    fun showPayButton() {
        binding.root.showExpired()
    }

    fun updateFileName(fileName: String) {
        binding.root.showFileSelected(fileName)
    }

    fun showUploadProgress() {
        binding.root.showUploadProgress()
    }

    fun hideUploadProgress() {
        binding.root.hideUploadProgress()
    }
}
