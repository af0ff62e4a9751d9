/*
 * Holds the immutable state of the bonuses widget: the base widget flags plus the sport, casino
 * and plate slices that the fragment compares between renders.
 */
package app.bonus2

import app.mystatus.widget.MyStatusWidgetUiState

/**
 * A null active slice means there is nothing to bind. The inactive flags hide each section on
 * their own, so both can be set independently.
 */
data class BonusesLoyaltyUiState(
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false,
    val showSportBonusActive: SportBonusActive? = null,
    val showSportBonusInactive: Boolean = false,
    val showCasinoBonusesActive: CasinoBonusesActive? = null,
    val showCasinoBonusesInactive: Boolean = false,
    val hideBonusesPlate: Boolean = false,
) : MyStatusWidgetUiState<BonusesLoyaltyUiState>() {

    /**
     * Lets the base layer change its five shared flags through copy while the bonus slices stay
     * unchanged.
     */
    override fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean,
        showLoadWidgetError: Boolean,
        showLoyaltyUnavailable: Boolean,
        showLoading: Boolean,
        showContent: Boolean,
    ) = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent,
    )
}
