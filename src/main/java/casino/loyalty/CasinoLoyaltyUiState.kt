/*
 * Holds immutable state for the casino loyalty screen: the base summary and status flags plus
 * casino-only timer, lose-cashback and bonus data, each null when absent. The two overrides return
 * copies that change base fields only.
 */
package casino.loyalty

import loyalty2.LoyaltySummary
import loyalty2.LoyaltyUiStateBase
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo

/**
 * All fields default to null or false, so CasinoLoyaltyUiState() starts empty with no flag raised.
 */
data class CasinoLoyaltyUiState(
    override val showLoyaltyInfo: LoyaltySummary? = null,
    override val showLevelInfo: Pair<Int, LoyaltyLevelInfo>? = null,
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false,
    val tasksTimer: TasksTimer? = null,
    val showLoseCashbackActive: Cashback? = null,
    val showLoseCashbackInactive: Cashback? = null,
    val showBonus: CasinoBonus? = null,
) : LoyaltyUiStateBase<CasinoLoyaltyUiState>() {

    data class TasksTimer(val taskTime: String, val loseCashbackTime: Long)

    /**
     * cashback is a CharSequence, so it can carry styled text.
     */
    data class Cashback(val cashback: CharSequence, val currency: String)

    /**
     * The bonus list, rolling-balance sums and progress are stored as given, and nothing here
     * checks progress against the two sums.
     */
    data class CasinoBonus(
        val bonuses: List<Bonus>,
        val rollingBalanceSum: Double,
        val requiredRollingBalanceSum: Double,
        val progress: Int,
        val validUntilTimeMillis: Long,
        val bonusSum: String,
        val hasNoNotFrozenBonus: Boolean,
        val currency: String
    )

    /**
     * Replaces only the five status flags, while the loyalty summary, level info and casino fields
     * stay as they are.
     */
    override fun copyAsBaseMyStatusWidgetUiState(onLoadComplete: Boolean, showLoadWidgetError: Boolean, showLoyaltyUnavailable: Boolean, showLoading: Boolean, showContent: Boolean): CasinoLoyaltyUiState = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent
    )

    /**
     * Each argument after showLevelInfo is this instance's own value, so the result differs only
     * in the two loyalty fields.
     */
    override fun copyAsBaseLoyaltyUiState(showLoyaltyInfo: LoyaltySummary?, showLevelInfo: Pair<Int, LoyaltyLevelInfo>?): CasinoLoyaltyUiState =
        copy(
            showLoyaltyInfo = showLoyaltyInfo,
            showLevelInfo = showLevelInfo,
            onLoadComplete = onLoadComplete,
            showLoadWidgetError = showLoadWidgetError,
            showLoyaltyUnavailable = showLoyaltyUnavailable,
            showLoading = showLoading,
            showContent = showContent,
            tasksTimer = tasksTimer,
            showLoseCashbackActive = showLoseCashbackActive,
            showLoseCashbackInactive = showLoseCashbackInactive,
            showBonus = showBonus
        )
}
