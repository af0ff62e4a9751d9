/*
 * Drives AmountPickerView through its bind call and checks what reaches the callbacks and which
 * parts of the fee form are visible. Each test binds once through the bind helper with a default
 * amount of 50.0. It then reads the picker through a FeeFormBinding over the same view, along with
 * the list, the list and the counter that the callbacks fill. JUnit builds a new instance for each
 * test, so these records start empty every time.
 */
package io.monolith.feature.wallet.common.view.custom

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding11.FeeFormBinding
import app.core.common.Currency2
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.QuickTip
import brarono.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountPickerViewTest {

    /**
     * The application context is wrapped in the app theme before the picker is built;
     * FeeFormBinding.bind then looks up the form's child views inside this same picker.
     */
    private val picker = AmountPickerView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App), null)
    private val views = FeeFormBinding.bind(picker)

    /**
     * Every amount the picker reports, in the order reported; the default amount arrives during
     * bind, before any typing.
     */
    private val changed = mutableListOf<Double>()
    private val tipped = mutableListOf<QuickTip>()
    private var sent = 0

    /**
     * Only the fee, the tips and the limits text vary between tests; each callback appends to its
     * record or counts sends.
     */
    private fun bind(feeInfo: FeeInfo?, quickTips: List<QuickTip>?, limits: String) = picker.bind(
        defaultAmount = 50.0,
        quickTips = quickTips,
        feeInfo = feeInfo,
        amountLimitsText = limits,
        currency = "EUR",
        btnTitle = "Pay",
        isRefill = true,
        onSendClick = { sent++ },
        onAmountChanged = { changed += it },
        onQuickTipClick = { tipped += it },
        onAmountFocusLost = {}
    )

    @Test
    fun typedAmountsReachTheCallbackAndTextThatIsNoNumberCountsAsZero() {
        bind(feeInfo = FeeInfo(defaultFeePercent = 2.0), quickTips = null, limits = "")

        // The default amount is typed in first.
        assertEquals(50.0, changed.single(), 0.0)
        // Each setText goes through the picker's text handling: "12.5" is reported as 12.5, and
        // empty text as 0.0, giving [50.0, 12.5, 0.0].
        views.amountEditText.setText("12.5")
        views.amountEditText.setText("")
        assertEquals(listOf(50.0, 12.5, 0.0), changed)
        // With a 2% default fee the fee view stays shown.
        assertEquals(View.VISIBLE, views.amountFeeView.visibility)
        // No limits text hides the label; no quick tips hide their flow.
        assertEquals(View.GONE, views.labelText.visibility)
        assertEquals(View.GONE, views.flow.visibility)
    }

    @Test
    fun anEmptyFeeHidesTheFeeViewAndEachQuickTipIsAButtonThatReportsItsTip() {
        val tips = listOf(QuickTip(false, "small", 10.0), QuickTip(true, "big", 100.0))
        // A 0.0 default fee is treated as no fee.
        bind(feeInfo = FeeInfo(defaultFeePercent = 0.0), quickTips = tips, limits = "10 - 100")

        assertEquals(View.GONE, views.amountFeeView.visibility)
        assertEquals("10 - 100", views.labelText.text.toString())
        assertEquals(View.VISIBLE, views.flow.visibility)

        val labels = tips.map { Currency2.format(it.value) }
        // Tip buttons are the picker's direct TextView children whose text equals a formatted tip
        // value, kept in child order so they can be compared with the tips' order.
        val buttons = (0 until picker.childCount).map { picker.getChildAt(it) }
            .filterIsInstance<TextView>().filter { it.text.toString() in labels }
        assertEquals(labels, buttons.map { it.text.toString() })
        // Only the clicked second button's tip is reported.
        buttons[1].performClick()
        assertEquals(listOf(tips[1]), tipped)

        // A click on the fee container counts as one send.
        views.feeContainer.performClick()
        assertEquals(1, sent)
    }
}
