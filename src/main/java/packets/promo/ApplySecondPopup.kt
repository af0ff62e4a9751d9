/*
 * Has the same shape as the first-popup reducer: it copies the promo UI state and replaces only
 * the popup to show.
 */
package packets.promo

import brarono.app.core.data.model.wallet.refill.Popup

internal class ApplySecondPopup(private val popup: Popup) : (PacketsPromoResultUiState) -> PacketsPromoResultUiState {
    override fun invoke(uiState: PacketsPromoResultUiState): PacketsPromoResultUiState {
        return uiState.copy(showPopup = popup)
    }
}
