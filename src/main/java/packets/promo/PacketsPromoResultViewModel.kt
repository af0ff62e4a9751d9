/*
 * Drives the promo result dialog from a PromoCodeResponse. At construction it shows the first
 * popup, or dismisses the dialog if there is none. Reward clicks then show the second popup once
 * before dismissing, and the refill action dismisses the dialog and opens the refill screen.
 */
package packets.promo

import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.ui.navigation.PacketsPromoResultScreen
import brarono.app.core.ui.navigation.RefillScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator

class PacketsPromoResultViewModel(
    private val navigator: Navigator,
    private val result: PromoCodeResponse
) : BaseViewModel<PacketsPromoResultUiState, Any>(
    initUi = PacketsPromoResultUiState()
) {

    init {
        result.firstPopup?.let {
            applyUiState(ApplyFirstPopup(it))
        }
            ?: navigator.dismissDialog(PacketsPromoResultScreen::class)
    }

    /**
     * This is initialized before any method can run, and it keeps the second popup from being
     * applied more than once.
     */
    private var isSecondPopupShown = false

    /**
     * After the second popup, a further Reward click closes the screen; a missing one closes the
     * screen.
     */
    fun showSecondPopup() {
        result.secondPopup?.takeIf { !isSecondPopupShown }?.let {
            isSecondPopupShown = true
            applyUiState(ApplySecondPopup(it))
        }
            ?: navigator.dismissDialog(PacketsPromoResultScreen::class)
    }

    fun navigateToRefill() {
        navigator.dismissDialog(PacketsPromoResultScreen::class)
        navigator.navigateTo(RefillScreen)
    }
}
