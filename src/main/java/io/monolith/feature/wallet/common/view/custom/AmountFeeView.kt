/*
 * Custom view that shows the amount a user enters together with any fee. bindFee stores the
 * direction, fee info and currency, and it must run before updateFee, which reads them on every
 * amount change. For refills, the view shows either the plain amount or a fee text taken from the
 * fee info. For withdrawals, it subtracts a percentage fee and shows the net amount next to the
 * fee.
 */
package io.monolith.feature.wallet.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding11.ConstraintBinding
import app.core.common.Currency2
import app.core.resources.StringRes
import brarono.app.core.data.model.wallet.refill.FeeInfo

class AmountFeeView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object

    /**
     * Matches the placeholder written either as {fee} or as {{fee}}.
     */
    private val feeRegex = "\\{fee\\}|\\{\\{fee\\}\\}".toRegex()

    private val binding = ConstraintBinding.inflate(LayoutInflater.from(context), this)
    private var feeInfo: FeeInfo? = null
    private var isRefill = false
    private var currency = ""

    /**
     * Sets the subtitle and stores the state; nothing else is shown until updateFee is called.
     */
    fun bindFee(isRefill: Boolean, feeInfo: FeeInfo?, currency: String) {
        binding.subtitleText.setText(if (isRefill) StringRes.amountToRefill else StringRes.amountToWithdraw)
        this.isRefill = isRefill
        this.feeInfo = feeInfo
        this.currency = currency
    }

    /**
     * A null, zero or negative amount hides the whole block.
     */
    fun updateFee(amount: Double?) {
        if (amount == null || amount <= 0.0) {
            binding.container.visibility = View.GONE
            return
        }

        binding.container.visibility = View.VISIBLE

        if (isRefill) {
            val feeDescription = feeInfo?.feeDescription
            if (feeDescription.isNullOrEmpty()) {
                showAmountOnly(amount)
            } else {
                showFeeDescription(amount, feeDescription)
            }
        } else {
            val fee = feeInfo?.calculateFeePercent(amount) ?: 0.0
            if (fee > 0.0) showFee(amount, fee) else showAmountOnly(amount)
        }
    }

    /**
     * For amount 200 with fee 2.5, feeAmount is 5, so the title shows 195 and the value shows 5.
     */
    private fun showFee(amount: Double, fee: Double) {
        val feeAmount = calculateFee(amount, fee)
        val amountWithoutFee = amount.minus(feeAmount)

        binding.titleText.text = Currency2.formatWithCode(currency, amountWithoutFee)
        binding.actionText.text = context.getString(StringRes.feeWithPercent, Currency2.format(fee))
        binding.valueText.text = Currency2.formatWithCode(currency, feeAmount)

        binding.actionText.visibility = View.VISIBLE
        binding.valueText.visibility = View.VISIBLE
    }

    /**
     * Divider visibility is left as it was set by an earlier call.
     */
    private fun showAmountOnly(amount: Double) {
        binding.titleText.text = Currency2.formatWithCode(currency, amount)
        binding.actionText.visibility = View.GONE
        binding.valueText.visibility = View.GONE
    }

    private fun showFeeDescription(amount: Double, text: String) {
        // Each placeholder is replaced by the formatted fee percent for this amount. Text without
        // a placeholder is shown as it is.
        val description = if (feeRegex.containsMatchIn(text)) {
            val fee = Currency2.format(feeInfo?.calculateFeePercent(amount))
            text.replace(feeRegex, fee)
        } else {
            text
        }

        binding.actionText.text = description
        binding.actionText.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE
        binding.valueText.visibility = View.GONE
        binding.titleText.text = Currency2.formatWithCode(currency, amount)
    }

    /**
     * The fee is taken as a percent of the amount.
     */
    private fun calculateFee(amount: Double, fee: Double): Double = amount / 100 * fee
}
