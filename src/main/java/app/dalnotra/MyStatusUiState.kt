/*
 * Holds the screen state: the loyalty flags for building widgets, which stay null until loaded,
 * and five load and display flags. The base type reads those flags through the overridden
 * is-properties, mapping each one to its matching constructor field.
 */
package app.dalnotra

import app.mystatus.widget.MyStatusWidgetUiState

data class MyStatusUiState(
    val initWidgets: InitWidgets? = null,
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false
) : MyStatusWidgetUiState<MyStatusUiState>() {
    override val isLoadComplete: Boolean
        get() = onLoadComplete

    override val isContentShown: Boolean
        get() = showContent

    override val isLoadWidgetErrorShown: Boolean
        get() = showLoadWidgetError

    override val isLoading: Boolean
        get() = showLoading

    override val isLoyaltyUnavailable: Boolean
        get() = showLoyaltyUnavailable

    /**
     * Lets base widget code change the five shared flags through data-class copy while initWidgets
     * keeps its value.
     */
    override fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean,
        showLoadWidgetError: Boolean,
        showLoyaltyUnavailable: Boolean,
        showLoading: Boolean,
        showContent: Boolean
    ): MyStatusUiState = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent
    )
}
