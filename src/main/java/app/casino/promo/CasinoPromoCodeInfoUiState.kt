/*
 * Holds the promo code screen state: the code, an optional games list and two optional arrow
 * tints, on top of the base gift-info fields.
 */
package app.casino.promo

import gift.info.GiftInfoUiState
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoPromoCode

data class CasinoPromoCodeInfoUiState(
    override val timeLeft: Long?,
    val showGoToBetButton: Boolean = true,
    val promoCode: CasinoPromoCode,
    val games: List<CasinoGame>?,
    val forwardArrowTint: Int? = null,
    val backArrowTint: Int? = null,
) : GiftInfoUiState<CasinoPromoCodeInfoUiState>() {
    override val isGoToBetButtonVisible: Boolean
        get() = showGoToBetButton

    /**
     * Lets the base class change the timer and button visibility while keeping this type; every
     * other field is carried over unchanged.
     */
    override fun copy(
        timeLeft: Long?,
        showGoToBetButton: Boolean,
    ): CasinoPromoCodeInfoUiState {
        return copy(
            timeLeft = timeLeft,
            showGoToBetButton = showGoToBetButton,
            promoCode = promoCode,
            games = games,
            forwardArrowTint = forwardArrowTint,
            backArrowTint = backArrowTint,
        )
    }
}
