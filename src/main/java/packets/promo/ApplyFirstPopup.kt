/*
 * A state reducer that returns a copy of the promo result UI state with the given popup set as the
 * one to show.
 */
package packets.promo

import brarono.app.core.data.model.wallet.refill.Popup

internal class ApplyFirstPopup(private val popup: Popup) : (PacketsPromoResultUiState) -> PacketsPromoResultUiState {
    override fun invoke(uiState: PacketsPromoResultUiState): PacketsPromoResultUiState {
        return uiState.copy(showPopup = popup)
    }
}
