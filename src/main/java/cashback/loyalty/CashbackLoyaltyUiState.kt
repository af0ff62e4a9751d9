/*
 * Holds the widget's state: the five base flags that `MyStatusWidgetUiState` requires, plus three
 * optional cashback fields the fragment draws. A null cashback field means there is nothing to
 * draw for that part. `copyAsBaseMyStatusWidgetUiState` changes only the base flags through
 * `copy`, so the timer and cashback fields carry over unchanged.
 */
package cashback.loyalty

import app.mystatus.widget.MyStatusWidgetUiState

data class CashbackLoyaltyUiState(
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false,
    val updateCashbackTimer: Long? = null,
    val showLoseCashbackActive: Cashback? = null,
    val showLoseCashbackInactive: Cashback? = null
) : MyStatusWidgetUiState<CashbackLoyaltyUiState>() {

    override fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean,
        showLoadWidgetError: Boolean,
        showLoyaltyUnavailable: Boolean,
        showLoading: Boolean,
        showContent: Boolean
    ): CashbackLoyaltyUiState {
        return copy(
            onLoadComplete = onLoadComplete,
            showLoadWidgetError = showLoadWidgetError,
            showLoyaltyUnavailable = showLoyaltyUnavailable,
            showLoading = showLoading,
            showContent = showContent
        )
    }

    /**
     * Amount text and currency string, both passed to `Currency.formatColored` when drawn.
     */
    data class Cashback(
        val cashback: CharSequence,
        val currency: String
    )
}
