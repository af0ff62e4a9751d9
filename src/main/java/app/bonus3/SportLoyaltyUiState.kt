/*
 * Immutable screen state for the sport loyalty widget. It extends the shared loyalty state base,
 * so generic base code can update it through two copy hooks. The sport-only showBonus field passes
 * through both hooks unchanged and is set directly by the view model.
 */
package app.bonus3

import loyalty2.LoyaltySummary
import loyalty2.LoyaltyUiStateBase
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo

data class SportLoyaltyUiState(
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false,
    override val showLoyaltyInfo: LoyaltySummary? = null,
    override val showLevelInfo: Pair<Int, LoyaltyLevelInfo>? = null,
    val showBonus: SportBonusActive? = null,
) : LoyaltyUiStateBase<SportLoyaltyUiState>() {

    /**
     * Replaces only the five load-status flags. Loyalty summary, level info and showBonus keep
     * their current values, because copy keeps every field it is not given.
     */
    override fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean,
        showLoadWidgetError: Boolean,
        showLoyaltyUnavailable: Boolean,
        showLoading: Boolean,
        showContent: Boolean
    ) = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent,
        showLoyaltyInfo = showLoyaltyInfo,
        showLevelInfo = showLevelInfo
    )

    /**
     * Counterpart hook that swaps the loyalty summary and level info while leaving the status
     * flags and showBonus as they are.
     */
    override fun copyAsBaseLoyaltyUiState(
        showLoyaltyInfo: LoyaltySummary?,
        showLevelInfo: Pair<Int, LoyaltyLevelInfo>?
    ) = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent,
        showLoyaltyInfo = showLoyaltyInfo,
        showLevelInfo = showLevelInfo
    )

}
