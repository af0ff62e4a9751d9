/*
 * Holds the gifts screen state: two gift lists plus the five status-widget flags that
 * MyStatusWidgetUiState requires. Each is… override is a getter that maps one-to-one onto a
 * constructor flag. copyAsBaseMyStatusWidgetUiState lets the base type change those flags, and
 * because it uses copy it keeps the gift lists.
 */
package app.gifts

import app.mystatus.widget.MyStatusWidgetUiState
import brarono.app.core.data.model.Gift

/**
 * With the defaults, a no-argument instance has every flag false and both lists empty.
 */
data class GiftsUiState(
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false,
    val gifts: List<Gift> = emptyList(),
    val giftsTimer: List<Gift> = emptyList(),
) : MyStatusWidgetUiState<GiftsUiState>() {
    /**
     * These are computed getters with no backing field, so each one always matches its flag in any
     * copy.
     */
    override val isLoadComplete: Boolean get() = onLoadComplete

    override val isContentShown: Boolean get() = showContent

    override val isLoadWidgetErrorShown: Boolean get() = showLoadWidgetError

    override val isLoading: Boolean get() = showLoading

    override val isLoyaltyUnavailable: Boolean get() = showLoyaltyUnavailable

    /**
     * Only the five base flags change; gifts and giftsTimer carry over unchanged from the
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
