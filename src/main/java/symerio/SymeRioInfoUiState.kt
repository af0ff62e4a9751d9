package symerio

import gift.info.GiftInfoUiState
import brarono.app.core.data.model.dradalor.Dradalor

data class SymeRioInfoUiState(
    override val timeLeft: Long?,
    val showGoToBetButton: Boolean,
    val dradalor: Dradalor,
) : GiftInfoUiState<SymeRioInfoUiState>() {
    override val isGoToBetButtonVisible: Boolean
        get() = showGoToBetButton

    /**
     * Only timeLeft and the button flag are replaced; the dradalor is kept from the current state.
     */
    override fun copy(timeLeft: Long?, showGoToBetButton: Boolean): SymeRioInfoUiState =
        copy(timeLeft = timeLeft, showGoToBetButton = showGoToBetButton, dradalor = dradalor)
}
