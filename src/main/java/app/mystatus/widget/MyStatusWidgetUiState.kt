/*
 * Defines the five flags every status-widget state carries and a copy method that changes them
 * while keeping the concrete state type.
 */
package app.mystatus.widget

import app.core.empty.BaseUiState

abstract class MyStatusWidgetUiState<T> : BaseUiState() {
    /**
     * Each parameter defaults to the current value, so copyAsBaseMyStatusWidgetUiState(showLoading
     * = true) changes only that flag.
     */
    abstract fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean = isLoadComplete,
        showLoadWidgetError: Boolean = isLoadWidgetErrorShown,
        showLoyaltyUnavailable: Boolean = isLoyaltyUnavailable,
        showLoading: Boolean = isLoading,
        showContent: Boolean = isContentShown
    ): T

    abstract val onLoadComplete: Boolean
    abstract val showLoadWidgetError: Boolean
    abstract val showLoyaltyUnavailable: Boolean
    abstract val showLoading: Boolean
    abstract val showContent: Boolean

    /**
     * Readers use these open getters, which by default return the stored flags.
     */
    open val isLoadComplete: Boolean get() = onLoadComplete
    open val isContentShown: Boolean get() = showContent
    open val isLoadWidgetErrorShown: Boolean get() = showLoadWidgetError
    open val isLoading: Boolean get() = showLoading
    open val isLoyaltyUnavailable: Boolean get() = showLoyaltyUnavailable
}
