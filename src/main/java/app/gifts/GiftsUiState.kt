package app.gifts

import app.mystatus.widget.MyStatusWidgetUiState
import brarono.app.core.data.model.Gift

/**
 * Each base flag is backed by a constructor property so the shared widget logic can read and
 * update load state without knowing about gift lists.
 */
data class GiftsUiState(
    val onLoadComplete: Boolean = false,
    val showLoadWidgetError: Boolean = false,
    val showLoyaltyUnavailable: Boolean = false,
    val showLoading: Boolean = false,
    val showContent: Boolean = false,
    val setGifts: List<Gift> = emptyList(),
    val updateGiftsTimer: List<Gift> = emptyList(),
) : MyStatusWidgetUiState<GiftsUiState>() {
    override fun isLoadComplete(): Boolean = onLoadComplete

    override fun isContentShown(): Boolean = showContent

    override fun isLoadWidgetErrorShown(): Boolean = showLoadWidgetError

    override fun isLoading(): Boolean = showLoading

    override fun isLoyaltyUnavailable(): Boolean = showLoyaltyUnavailable

    /**
     * Only the five base flags change; setGifts and updateGiftsTimer carry over unchanged from the
     * current state.
     */
    override fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean,
        showLoadWidgetError: Boolean,
        showLoyaltyUnavailable: Boolean,
        showLoading: Boolean,
        showContent: Boolean,
    ): GiftsUiState = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent
    )
}
