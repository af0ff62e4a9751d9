/*
 * Tests the amount fee view. bindFee sets the mode, the fee info and the currency, and each
 * updateFee then redraws the title, value and action texts for the given amount. The results are
 * read back through a ConstraintBinding bound to the view.
 */
package io.monolith.feature.wallet.common.view.custom

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding11.ConstraintBinding
import app.core.common.Currency2
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.FeeRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountFeeViewTest {

    private val view = AmountFeeView(ApplicationProvider.getApplicationContext(), null)
    /**
     * Bound onto the view's own children, so the assertions see what the view itself shows.
     */
    private val views = ConstraintBinding.bind(view)

    @Test
    fun payoutTakesTheFeeOutOfTheAmountAndHidesWithoutAPositiveAmount() {
        view.bindFee(isRefill = false, feeInfo = FeeInfo(defaultFeePercent = 2.5), currency = "EUR")

        view.updateFee(200.0)
        assertEquals(View.VISIBLE, views.container.visibility)
        // 2.5% of 200 is 5, so the title shows 200 − 5 = 195.
        assertEquals(Currency2.formatWithCode("EUR", 195.0), views.titleText.text.toString())
        // The fee of 5 is shown as the value.
        assertEquals(Currency2.formatWithCode("EUR", 5.0), views.valueText.text.toString())
        assertEquals(View.VISIBLE, views.actionText.visibility)

        view.updateFee(0.0)
        // A zero amount hides the whole container.
        assertEquals(View.GONE, views.container.visibility)
    }

    @Test
    fun payoutWithoutFeeShowsTheWholeAmountOnly() {
        view.bindFee(isRefill = false, feeInfo = null, currency = "EUR")

        view.updateFee(80.0)
        assertEquals(Currency2.formatWithCode("EUR", 80.0), views.titleText.text.toString())
        // With no fee info the title is the amount itself and the fee text is hidden.
        assertEquals(View.GONE, views.actionText.visibility)
    }

    @Test
    fun refillPutsThePercentOfTheAmountsRangeIntoTheFeeText() {
        val ranges = listOf(
            FeeRange(0.0, 100.0, 1.0),
            FeeRange(100.0, Double.MAX_VALUE, 3.0)
        )
        // Both the {fee} and {{fee}} forms of the placeholder get the same percent.
        view.bindFee(isRefill = true, feeInfo = FeeInfo(feeDescription = "Fee {fee}% and {{fee}}%", feeRanges = ranges), currency = "EUR")

        // 150 falls in the second range, from 100 up, so its 3% is used rather than the first
        // range's 1%.
        view.updateFee(150.0)
        // The percent is formatted like an amount, so the expected text uses the same formatter.
        val percent = Currency2.format(3.0)
        assertEquals("Fee $percent% and $percent%", views.actionText.text.toString())
        assertEquals(View.GONE, views.valueText.visibility)
        // A refill shows the amount unchanged in the title and hides the value.
        assertEquals(Currency2.formatWithCode("EUR", 150.0), views.titleText.text.toString())
    }
}
