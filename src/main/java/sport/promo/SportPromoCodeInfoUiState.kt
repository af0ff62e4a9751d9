/*
 * Gift-info state for a sport promo code; timeLeft is null for a code that never expires, and the
 * go-to-bet flag is exposed only through isGoToBetButtonVisible.
 */
package sport.promo

import gift.info.GiftInfoUiState
import brarono.app.core.data.model.promo.SportPromoCode

data class SportPromoCodeInfoUiState(
    override val timeLeft: Long?,
    private val showGoToBetButton: Boolean,
    val promoCode: SportPromoCode
) : GiftInfoUiState<SportPromoCodeInfoUiState>() {

    override val isGoToBetButtonVisible: Boolean get() = showGoToBetButton

    /**
     * Lets the base class update the timer and the button flag while keeping the same promoCode.
     */
    override fun copy(timeLeft: Long?, showGoToBetButton: Boolean) =
        copy(timeLeft = timeLeft, showGoToBetButton = showGoToBetButton, promoCode = promoCode)

}
