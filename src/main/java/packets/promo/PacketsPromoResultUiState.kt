/*
 * Promo result screen state: the popup to render, or null for none.
 */
package packets.promo

import brarono.app.core.data.model.wallet.refill.Popup
import app.core.empty.BaseUiState

data class PacketsPromoResultUiState(
    val showPopup: Popup? = null,
) : BaseUiState()
