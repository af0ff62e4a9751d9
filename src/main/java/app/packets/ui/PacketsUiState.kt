/*
 * Screen state for the packets list. A null list leaves the fragment's grid unchanged, and both
 * flags default to hidden.
 */
package app.packets.ui

import app.core.empty.BaseUiState
import brarono.app.core.data.model.wallet.refill.RefillPacket

data class PacketsUiState(
    val packets: List<RefillPacket>? = null,
    val showPromoCodeInput: Boolean = false,
    val showEmpty: Boolean = false,
) : BaseUiState()
