package app.refill.holders

import brarono.app.core.data.model.wallet.refill.MbcP2pForm

/**
 * Peer row data. fileName is mutable so the holder can record a selected file.
 */
class PeerItem(
    val peerNumber: Int,
    val peer: MbcP2pForm.Peer,
    val expired: Boolean,
    var fileName: String?
) : Item
