/*
 * Holds what the freespin screen renders: the freespin, its optional games, both arrow tints and
 * the remaining time, which is null for infinite freespins.
 */
package casino.freespin

import gift.info.GiftInfoUiState
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoGame

data class CasinoFreespinInfoUiState(
    override val timeLeft: Long?,
    val showGoToBetButton: Boolean = true,
    val freespin: CasinoFreespin,
    val games: List<CasinoGame>?,
    val forwardArrowTint: Int? = null,
    val backArrowTint: Int? = null,
) : GiftInfoUiState<CasinoFreespinInfoUiState>() {
    override val isGoToBetButtonVisible: Boolean
        get() = showGoToBetButton

    /**
     * Maps the base class's two-field copy onto the data-class copy, with showGoToBetButton
     * backing isGoToBetButtonVisible and every other field carried over.
     */
    override fun copy(
        timeLeft: Long?,
        isGoToBetButtonVisible: Boolean,
    ): CasinoFreespinInfoUiState {
        return copy(
            showGoToBetButton = isGoToBetButtonVisible,
            timeLeft = timeLeft,
            freespin = freespin,
            games = games,
            forwardArrowTint = forwardArrowTint,
            backArrowTint = backArrowTint
        )
    }
}
