/*
 * Tests the coupon-insurance dialog presenter. A fake InsuranceInteractor prices each percent and
 * records every insurance it is asked to make. A Dialog view keeps the last confirm flag, amount,
 * insured coupon and error. The presenter is built for coupon 7 with a starting percent of 50. Its
 * price requests complete off the main thread, so each check runs the main looper until the
 * awaited view state appears, and a failing fake shows how errors reach the view.
 */
package io.monolith.feature.sport.coupon.insurance.presentation

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.core.common.Currency2
import app.core.resources.StringRes
import app.domain.text.WrappedString
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.NavigationScreen
import app.navigation.Navigator
import brarono.app.core.data.model.insurance.InsuranceAmount
import com.github.terrakok.cicerone.Screen
import insurance.InsuranceInteractor
import insurance.dialog.SellaRioView
import interactors.CurrencyInteractor
import kotlin.reflect.KClass
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SellaRioPresenterTest {

    /** Prices each percent at twice its number; fails every price request with [failure]. */
    private class Insurance(private val failure: Throwable? = null) : InsuranceInteractor {
        /**
         * Every percent a price was asked for, in call order, failed requests included.
         */
        val asked = mutableListOf<Int>()
        /**
         * Each updateInsurance call as coupon id, amount string and percent.
         */
        val insured = mutableListOf<Triple<Long, String, Int>>()

        override suspend fun loadInsuranceAmount(couponId: Long, percent: Int): InsuranceAmount {
            asked += percent
            // The percent is recorded before the throw, so a failing fake still shows which
            // requests were made.
            failure?.let { throw it }
            // Price is percent × 2 as a plain string: 50 gives "100" and 30 gives "60".
            return InsuranceAmount("${percent * 2}")
        }

        override suspend fun updateInsurance(couponId: Long, amount: String, percent: Int) {
            insured += Triple(couponId, amount, percent)
        }
    }

    /**
     * Both currency calls give EUR, so every amount the dialog shows carries the EUR code.
     */
    private object Euro : CurrencyInteractor {
        override suspend fun getDisplayedCurrency() = "EUR"
        override suspend fun getCurrency() = "EUR"
    }

    /**
     * Keeps only the latest value of each call the tests check; the other view calls do nothing.
     */
    private class Dialog : MvpViewState<SellaRioView>(), SellaRioView {
        var confirmable = false
        var amount: String? = null
        var insuredCoupon: Long? = null
        var error: WrappedString? = null

        override fun showInsurancePercent(percent: Int) = Unit
        override fun setConfirmEnabled(enable: Boolean) { confirmable = enable }
        override fun showCouponAmount(formattedAmount: String) { amount = formattedAmount }
        override fun showInsuranceState() = Unit
        override fun showResultState() = Unit
        override fun showInsuranceDetails(
            couponId: Long, couponFormatAmount: String, coefficient: String, insurancePercent: Int, currentPercent: Int,
        ) = Unit
        override fun showInsuranceResult(couponId: Long) { insuredCoupon = couponId }
        override fun showErrorMessage(errorMessage: WrappedString) { error = errorMessage }
        override fun setInfoButtonVisible(infoBtnVisibility: Boolean) = Unit
        override fun dismiss() = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
    }

    /**
     * Builds no screens, and fragment mapping throws.
     */
    private val mapper = object : NavigationMapper {
        override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> =
            throw IllegalArgumentException()

        override fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): Screen? = null
    }

    private fun open(insurance: Insurance, dialog: Dialog): SellaRioPresenter {
        val intents = object : MainActivityIntentProvider {
            override fun createMainActivityIntent(
                context: Context, flags: Int?, action: String?, deepLink: String?, forceShowLauncher: Boolean,
            ) = Intent()
        }
        val navigator = Navigator(
            RuntimeEnvironment.getApplication(), intents, AppEnvironment.PROD, AppRouter(),
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        )
        // Coupon 7 with starting percent 50; the tests see these again in the insured triple and
        // in the first percent asked.
        return SellaRioPresenter(insurance, Euro, navigator, 7L, "10 EUR", "1.5", 50, true).apply {
            // The view state is set before attaching, so the opening request's results reach this
            // Dialog.
            setViewState(dialog)
            attachView(dialog)
        }
    }

    /** Runs the main looper until [done], while the requests finish on their IO threads. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theCouponIsInsuredAtThePriceOfTheLatestPick() {
        val insurance = Insurance()
        val dialog = Dialog()
        val presenter = open(insurance, dialog)
        // Confirm turns on only once the opening request for 50% has finished.
        awaitUntil { dialog.confirmable }
        // 50% priced at "100"; the expected text comes from the same formatter, so the test does
        // not hard-code grouping or code placement.
        assertEquals(Currency2.formatWithCode("EUR", "100"), dialog.amount)

        presenter.onProgressChanged(30)
        // The old price may not be confirmed while the new one is asked for.
        assertFalse(dialog.confirmable)
        awaitUntil { dialog.confirmable }
        // The new pick of 30% is priced at "60".
        assertEquals(Currency2.formatWithCode("EUR", "60"), dialog.amount)

        presenter.onInsureClick()
        awaitUntil { dialog.insuredCoupon != null }
        // The insured amount is the raw price string of the latest pick, "60" at 30%, not the
        // "100" first shown for 50%.
        assertEquals(listOf(Triple(7L, "60", 30)), insurance.insured)
    }

    @Test
    fun noPercentAsksNoPriceAndCannotBeConfirmed() {
        val insurance = Insurance()
        val dialog = Dialog()
        val presenter = open(insurance, dialog)
        awaitUntil { dialog.confirmable }

        // Percent 0 must not start a price request, so asked keeps only the opening 50.
        presenter.onProgressChanged(0)
        presenter.onInsureClick()
        // A fixed wait instead of awaitUntil, because the expected outcome is that nothing
        // happens; 50 ms gives any stray request time to finish before the looper runs.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm stays off, and the click at 0% insured nothing.
        assertFalse(dialog.confirmable)
        assertEquals(listOf(50), insurance.asked)
        assertTrue(insurance.insured.isEmpty())
    }

    @Test
    fun aFailedPriceShowsTheServerTextOrElseTheGeneralOne() {
        val withText = Dialog()
        // Every request fails, the opening one included, so the error appears with no user action.
        open(Insurance(IllegalStateException("Coupon already settled")), withText)
        awaitUntil { withText.error != null }
        // A failure with a message is shown as that raw text.
        assertEquals("Coupon already settled", (withText.error as WrappedString.Raw).text)
        // Confirm stays disabled after a failed price.
        assertFalse(withText.confirmable)

        val withoutText = Dialog()
        open(Insurance(IllegalStateException()), withoutText)
        awaitUntil { withoutText.error != null }
        // A failure without a message falls back to the general error_message resource.
        assertEquals(StringRes.error_message, (withoutText.error as WrappedString.ResourceString).resId)
    }
}
