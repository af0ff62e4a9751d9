/*
 * Base presenter for a wallet method preview screen where the user chooses an amount. On first
 * attach it shows the method info and calls setup. Amount edits then go through changeAmount,
 * which checks them against an AmountState built lazily from the method's limits, pattern and
 * step. Quick tips set the amount directly, and FAQ links are routed the same way as in the flow
 * container.
 */
package io.monolith.feature.wallet.common.presentation.method_preview

import android.net.Uri
import app.coroutines.MoneyFormatter
import app.core.common.FaqIsolatedPostInfo
import brarono.app.core.data.model.wallet.refill.QuickTip
import app.navigation.Navigator
import app.wallet.preview.WalletMethodPreviewView
import brarono.app.core.data.model.wallet.WalletPreviewData
import brarono.app.core.ui.navigation.FaqPostInfoScreen
import brarono.app.core.ui.navigation.FaqScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.wallet.util.getPatternRegex as getAmountPattern
import app.wallet.util.getDivisor as getAmountStep
import app.wallet.util.getDefaultAmount
import app.wallet.util.getMaxAmount
import app.wallet.util.getMinAmount

abstract class BaseWalletMethodPreviewPresenter<V : WalletMethodPreviewView>(
    protected val navigator: Navigator,
    protected open val previewData: WalletPreviewData
) : BasePresenter<V>() {

    protected open fun initialAmount(): Double = previewData.walletMethod.getDefaultAmount()

    abstract fun showText(text: String)
    abstract fun setButtonText(btnText: CharSequence?)

    abstract fun setup()
    abstract fun inputAmount(amount: Double)

    abstract val text: String?

    protected val amountState by lazy {
        // This is built on first access, and initialAmount is called only at that point.
        val data = previewData
        AmountState(
            amount = initialAmount(),
            min = data.walletMethod.getMinAmount(),
            max = data.walletMethod.getMaxAmount(),
            pattern = data.walletMethod.getAmountPattern(),
            divisor = data.walletMethod.getAmountStep()
        )
    }
    // Removes index markers such as "[0]" from the decoded url
    private fun decodeUrl(url: String): String =
        Uri.decode(url).replace("""\[\d*]""".toRegex(), "")

    /**
     * A fragment "5/9" opens post 9 of category 5. "5" alone replaces the screen with the FAQ list
     * for the original url. Anything else is ignored.
     */
    fun openFaq(url: String) {
        val data = Uri.parse(decodeUrl(url)).fragment

        val categoryId = data?.substringBefore("/")?.toIntOrNull()
        val categoryPostId = data?.substringAfter("/", "")?.toIntOrNull()

        categoryId?.let {
            if (categoryPostId != null) {
                navigator.navigateTo(FaqPostInfoScreen(FaqIsolatedPostInfo(categoryId, categoryPostId, true)))
            } else {
                navigator.replaceScreen(FaqScreen(url))
            }
        }
    }

    /**
     * An invalid amount disables the input and resets it in the view, while amountState still
     * holds the rejected value.
     */
    open fun changeAmount(amount: Double) {
        amountState.amount = amount
        if (amountState.isValid())
            viewState.enableAmountInput()
        else {
            viewState.disableAmountInput()
            viewState.resetAmount()
        }
    }


    override fun onFirstViewAttach() {
        viewState.showMethodInfo(previewData.walletMethod, previewData.currency, text)
        setup()
    }

    /**
     * The tip value is stored and sent to the view without running isValid; only changeAmount
     * validates.
     */
    fun applyQuickTip(quickTip: QuickTip) {
        amountState.amount = quickTip.value
        viewState.setAmount(amountState.amount)
    }

    class AmountState(
        var amount: Double,
        private val min: Double?,
        private val max: Double?,
        private val divisor: Double?,
        private val pattern: Regex?
    ) {
        /** Whether an amount has been entered: none is 0 or less. */
        val hasAmount: Boolean
            get() = amount > 0.0

        /**
         * The checks run in order, and the first failing one decides. With min 10, max 1000 and
         * divisor 5: 0 fails, 12 fails because 12 mod 5 = 2, and 15 passes. Null limits are
         * skipped.
         */
        fun isValid(): Boolean = when {
            amount <= 0.0 -> false
            min != null && amount < min -> false
            max != null && amount > max -> false
            pattern != null && !pattern.matches(MoneyFormatter.format(amount, 0)) -> false
            divisor != null && amount.mod(divisor) != 0.0 -> false
            else -> true
        }
    }
}
