/*
 * State for the packet info dialog. A null rewards list means rendering waits.
 */
package app.packet.info

import app.core.empty.BaseUiState
import brarono.app.core.data.model.wallet.refill.RefillPacket

data class PacketInfoUiState(
    val packet: RefillPacket,
    val rewards: List<Pair<CharSequence, CharSequence>>? = null
) : BaseUiState()
