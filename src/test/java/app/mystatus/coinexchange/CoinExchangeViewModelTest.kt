/*
 * Checks CoinExchangeViewModel under Robolectric with a fake LoyaltyInteractor that returns one
 * CoinExchange. Each test first waits for loading to finish on the main looper. The tests cover
 * the loaded widget state, how a typed coin amount is cleaned, clamped and converted at the sport
 * rate, and the refusal dialog for an unavailable casino tab.
 */
package app.mystatus.coinexchange

import android.os.Looper
import app.core.deeplink.DeepLinker
import app.coroutines.MoneyFormatter
import app.loyalty2.LoyaltyInteractor
import brarono.app.core.data.model.bonus.CoinExchange
import fakes.fake
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoinExchangeViewModelTest {

    /**
     * A balance of 500 coins and a sport rate of 2.0, so 500 coins convert to 250.
     */
    private val exchange = CoinExchange(
        coinsBalance = 500,
        sportData = CoinExchange.Data(available = true, isEmpty = false, exchangeRate = 2.0),
    )

    /**
     * Idles the main looper in 10 ms steps, for at most 5 seconds, until loading completes.
     */
    private fun loadedViewModel(coinExchange: CoinExchange = exchange): CoinExchangeViewModel {
        val viewModel = CoinExchangeViewModel(
            fake<LoyaltyInteractor>(
                "getCoinExchange" to { coinExchange },
                "getBonusUpdates" to { emptyFlow<Unit>() },
            ),
            fake<DeepLinker>(),
        )
        val end = System.currentTimeMillis() + 5_000
        while (!viewModel.uiState.value.onLoadComplete && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun loadShowsTheWidgetAndTheServersTab() {
        val state = loadedViewModel().uiState.value

        assertTrue(state.onLoadComplete)
        assertTrue(state.showContent)
        assertFalse(state.showLoading)
        assertEquals(CoinExchangeUiState.ExchangeState.Available(exchange.sportData), state.coinsExchange)
        assertEquals(CoinExchangeUiState.CoinsBalance(500, ""), state.coinsBalance)
        // The selectable amount runs from 1 coin up to the 500-coin balance.
        assertEquals(CoinExchangeUiState.CoinsExchangeAmounts(1, 500), state.coinsExchangeAmounts)
    }

    @Test
    fun typedAmountIsStrippedClampedToTheBalanceAndConvertedAtTheTabsRate() {
        val viewModel = loadedViewModel()

        // Non-digits are dropped, so "1a200" becomes 1200. That is clamped to the 500 balance, and
        // 500 / 2.0 gives 250 bonuses, formatted with two decimals.
        viewModel.onAmountTextChanged("1a200")
        // The text change is handled on the main looper, so it must be idled before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        with(viewModel.uiState.value) {
            assertEquals("500", coinsAmountText)
            assertEquals(500, coinsAmountProgress)
            assertEquals(MoneyFormatter.format(250.0, 2), bonusesAmountText)
        }

        // Zero is raised to the minimum amount of 1.
        viewModel.onAmountTextChanged("0")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", viewModel.uiState.value.coinsAmountText)
    }

    @Test
    fun anUnavailableCasinoExchangeIsRefusedThoughTheSportOneIsOpen() {
        // Sport is available but empty, while casino is unavailable, so conversion must be refused
        // only after switching to the casino tab.
        val viewModel = loadedViewModel(
            exchange.copy(
                sportData = CoinExchange.Data(available = true, isEmpty = true, exchangeRate = 2.0),
                casinoData = CoinExchange.Data(available = false),
            )
        )

        viewModel.onCasinoTabClick()
        viewModel.onConvertCoinsClick()

        // Other signals are skipped. The 200 ms limit turns a missing dialog into null, which the
        // assertion then rejects.
        val refused = runBlocking { withTimeoutOrNull(200) { viewModel.signals.first { it == ShowExchangeUnavailableInfoDialog } } }
        assertEquals(ShowExchangeUnavailableInfoDialog, refused)
    }
}
