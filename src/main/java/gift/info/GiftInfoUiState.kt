/*
 * Base UI state for the gift-info dialog; base classes change timeLeft or button visibility
 * through the subclass's copy, keeping the concrete type T.
 */
package gift.info

import app.core.empty.BaseUiState

abstract class GiftInfoUiState<T> : BaseUiState() {
    abstract val timeLeft: Long?
    abstract val isGoToBetButtonVisible: Boolean

    abstract fun copy(
        timeLeft: Long?,
        showGoToBetButton: Boolean,
    ): T

    /**
     * Omitted arguments keep current values, so tick updates only timeLeft.
     */
    fun copyAsBaseGiftInfo(
        timeLeft: Long? = this.timeLeft,
        showGoToBetButton: Boolean = this.isGoToBetButtonVisible,
    ): T {
        return copy(
            timeLeft = timeLeft,
            showGoToBetButton = showGoToBetButton,
        )
    }
}
