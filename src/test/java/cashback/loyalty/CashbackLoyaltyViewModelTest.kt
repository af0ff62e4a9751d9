/*
 * Builds CashbackLoyaltyViewModel over an interactor whose casino loyalty answer each test
 * supplies, waits for the load to finish and checks the resulting UI state. The cases are a
 * success with a pending lose cashback, a success without one, and a load that throws.
 */
package cashback.loyalty

import android.os.Looper
import app.core.deeplink.DeepLinker
import app.loyalty2.LoyaltyInteractor
import brarono.app.core.data.model.loyalty.CashbackInfo
import brarono.app.core.data.model.loyalty.LoyaltyInfo
import brarono.app.core.data.model.loyalty.PendingBonus
import fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashbackLoyaltyViewModelTest {

    /**
     * Returns the state once onLoadComplete turns true, or whatever the state is after five
     * seconds. A load that never completes therefore fails on the assertions instead of hanging.
     */
    private fun viewModel(loyaltyInfo: () -> LoyaltyInfo): CashbackLoyaltyUiState {
        val viewModel = CashbackLoyaltyViewModel(
            fake<LoyaltyInteractor>("getCasinoLoyaltyInfo" to { loyaltyInfo() }, "getLoyaltyText" to { "RUB" }),
            fake<DeepLinker>(),
        )
        // Lets the load run on its dispatcher and its callbacks on the main looper.
        val end = System.currentTimeMillis() + 5_000
        while (!viewModel.uiState.value.onLoadComplete && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    /**
     * Casino loyalty info whose cashback amount carries a space as thousands separator and a
     * currency suffix. Only the pending bonus varies between cases.
     */
    private fun casinoInfo(loseCashback: PendingBonus?) =
        LoyaltyInfo(null, null, LoyaltyInfo.TYPE_CASINO, CashbackInfo("1 250.50 RUB", loseCashback, "RUB"))

    @Test
    fun aPendingLoseCashbackIsOfferedAndWithoutOneLastWeeksAmountShowsAsDigits() {
        val active = viewModel { casinoInfo(PendingBonus("id-1", "300", "cashback")) }
        // The pending bonus's amount, 300, and the text from getLoyaltyText, RUB, together form
        // the active offer.
        assertEquals(CashbackLoyaltyUiState.Cashback("300", "RUB"), active.showLoseCashbackActive)
        assertNull(active.showLoseCashbackInactive)
        assertTrue(active.showContent)
        assertFalse(active.showLoading)

        val inactive = viewModel { casinoInfo(null) }
        // Without a pending bonus, "1 250.50 RUB" is reduced to its digits and decimal point,
        // 1250.50, and the currency is shown apart.
        assertEquals(CashbackLoyaltyUiState.Cashback("1250.50", "RUB"), inactive.showLoseCashbackInactive)
        assertNull(inactive.showLoseCashbackActive)
    }

    @Test
    fun aFailedLoadShowsTheErrorWidgetAndStillCompletes() {
        val failed = viewModel { throw IllegalStateException("offline") }
        assertTrue(failed.showLoadWidgetError)
        // onLoadComplete turns true even on failure, which also ends the waiting loop early.
        assertTrue(failed.onLoadComplete)
        assertFalse(failed.showLoading)
        assertNull(failed.showLoseCashbackActive)
    }
}
