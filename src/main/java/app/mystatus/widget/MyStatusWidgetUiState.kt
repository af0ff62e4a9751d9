package app.mystatus.widget

import app.core.empty.BaseUiState

/**
 * State contract for the status widget; T is the concrete state type, so copies keep the subclass
 * type.
 */
abstract class MyStatusWidgetUiState<T> : BaseUiState() {
    /**
     * Each parameter defaults to the current value, so callers name only the flags they change.
     */
    abstract fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean = isLoadComplete,
        showLoadWidgetError: Boolean = isLoadWidgetErrorShown,
        showLoyaltyUnavailable: Boolean = isLoyaltyUnavailable,
        showLoading: Boolean = isLoading,
        showContent: Boolean = isContentShown
    ): T

    abstract val isLoadComplete: Boolean
    abstract val isContentShown: Boolean
    abstract val isLoadWidgetErrorShown: Boolean
    abstract val isLoading: Boolean
    abstract val isLoyaltyUnavailable: Boolean
}
