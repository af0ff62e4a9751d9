/*
 * Holds the immutable state of the coin exchange widget. It carries five overridden flags from
 * MyStatusWidgetUiState, plus nullable coin data that stays null until it is set.
 * copyAsBaseMyStatusWidgetUiState changes only those flags through copy, so balance, amounts and
 * exchange data survive switches between loading, error and content.
 */
package app.mystatus.coinexchange

import app.mystatus.widget.MyStatusWidgetUiState
import brarono.app.core.data.model.bonus.CoinExchange

/**
 * Every field has a default, so CoinExchangeUiState() is an empty state with all flags false and
 * all coin fields null.
 */
data class CoinExchangeUiState(
    override val onLoadComplete: Boolean = false,
    override val showLoadWidgetError: Boolean = false,
    override val showLoyaltyUnavailable: Boolean = false,
    override val showLoading: Boolean = false,
    override val showContent: Boolean = false,

    val coinsBalance: CoinsBalance? = null,
    val coinsExchange: ExchangeState? = null,
    val coinsExchangeTitles: CoinsExchangeTitles? = null,
    val coinsExchangeAmounts: CoinsExchangeAmounts? = null,
    val coinsAmountText: String? = null,
    val bonusesAmountText: String? = null,
    val coinsAmountProgress: Int? = null,
    val noCoins: NoCoins? = null,
) : MyStatusWidgetUiState<CoinExchangeUiState>() {

    // Copies the state with new widget flags, keeping the coin exchange data.
    override fun copyAsBaseMyStatusWidgetUiState(
        onLoadComplete: Boolean,
        showLoadWidgetError: Boolean,
        showLoyaltyUnavailable: Boolean,
        showLoading: Boolean,
        showContent: Boolean,
    ): CoinExchangeUiState = copy(
        onLoadComplete = onLoadComplete,
        showLoadWidgetError = showLoadWidgetError,
        showLoyaltyUnavailable = showLoyaltyUnavailable,
        showLoading = showLoading,
        showContent = showContent,
    )

    /**
     * Both subclasses carry CoinExchange.Data; only Unavailable adds convertType.
     */
    sealed class ExchangeState {

        data class Available(val data: CoinExchange.Data) : ExchangeState()

        data class Unavailable(val data: CoinExchange.Data, val convertType: Int) : ExchangeState()

    }

    /**
     * Title and description stay CharSequence, so styled text passes through.
     */
    data class NoCoins(val title: CharSequence, val description: CharSequence)

    data class CoinsExchangeTitles(val sportTitle: CharSequence, val casinoTitle: CharSequence)

    /**
     * Plain Int bounds; nothing here checks that minAmount <= maxAmount.
     */
    data class CoinsExchangeAmounts(val minAmount: Int, val maxAmount: Int)

    /**
     * Pairs the numeric balance with its already built title text.
     */
    data class CoinsBalance(val coinsBalance: Int, val coinsBalanceTitle: CharSequence)

}
