/*
 * Base loyalty state that holds the summary and the selected level as a (position, info) pair;
 * copyAsBaseLoyaltyUiState returns the concrete state T.
 */
package loyalty2

import app.mystatus.widget.MyStatusWidgetUiState
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo

abstract class LoyaltyUiStateBase<T> : MyStatusWidgetUiState<T>() {
    abstract val showLoyaltyInfo: LoyaltySummary?
    abstract val showLevelInfo: Pair<Int, LoyaltyLevelInfo>?

    open val loyaltyInfo: LoyaltySummary? get() = showLoyaltyInfo
    open val levelInfo: Pair<Int, LoyaltyLevelInfo>? get() = showLevelInfo
    /**
     * An omitted argument defaults to the open getters, so a subclass that overrides them changes
     * what a copy keeps.
     */
    abstract fun copyAsBaseLoyaltyUiState(
        showLoyaltyInfo: LoyaltySummary? = loyaltyInfo,
        showLevelInfo: Pair<Int, LoyaltyLevelInfo>? = levelInfo
    ): T
}
