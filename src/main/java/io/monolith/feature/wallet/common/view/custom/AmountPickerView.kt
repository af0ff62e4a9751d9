/*
 * A custom amount-entry panel in which bind connects the amount field, fee panel, limits label,
 * send container and quick-tip buttons to the caller's callbacks. Each edit parses the field to a
 * Double (0.0 when it does not parse) and clears the input error. When fee info was supplied, the
 * edit also refreshes the fee view, and it always reports the amount to onAmountChanged. Losing
 * focus reports the same parsed value to onAmountFocusLost. samountEditText and the show methods
 * change the field, limit text and error after binding.
 */
package io.monolith.feature.wallet.common.view.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding11.FeeFormBinding
import app.binding11.TextLabelBinding
import app.coroutines.MoneyFormatter
import app.coroutines.bounceScale
import app.coroutines.clearError
import app.coroutines.setOnFocusChangedListener
import filters.CustomInputFilter
import app.core.common.Currency2
import app.core.resources.StringRes
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.QuickTip

class AmountPickerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding: FeeFormBinding =
        FeeFormBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Forwards the parsed amount to the fee view. The watcher calls it only when bind found
     * non-empty fee info.
     */
    private fun notifyAmountChanged(amount: Double) {
        binding.amountFeeView.updateFee(amount)
    }

    /**
     * The container carries the send click listener set in bind, so disabling it disables the send
     * control.
     */
    fun setSendButtonEnabled(enable: Boolean) {
        binding.feeContainer.isEnabled = enable
    }

    fun bind(
        defaultAmount: Double?,
        quickTips: List<QuickTip>?,
        feeInfo: FeeInfo?,
        amountLimitsText: String,
        currency: String,
        btnTitle: String,
        isRefill: Boolean,
        onSendClick: () -> Unit,
        onAmountChanged: (Double) -> Unit,
        onQuickTipClick: (QuickTip) -> Unit,
        onAmountFocusLost: (Double) -> Unit
    ) = with(binding) {
        root.bounceScale()

        // The watcher captures this value, so later edits skip the fee update when no fee info was
        // given. For example, a null feeInfo hides the fee view, and typing "25" then only reaches
        // onAmountChanged.
        val shouldShowFeeInfo = feeInfo != null && !feeInfo.isEmpty()
        if (shouldShowFeeInfo) {
            binding.amountFeeView.bindFee(isRefill, feeInfo, currency)
            binding.amountFeeView.visibility = VISIBLE
        } else {
            binding.amountFeeView.visibility = GONE
        }

        // Assigning a new array replaces any filters the field already had.
        amountEditText.filters = arrayOf(CustomInputFilter())

        amountEditText.setOnFocusChangedListener { hasFocus ->
            if (!hasFocus) {
                // "12.5" gives 12.5, while "" or "abc" gives 0.0, so the callback always receives
                // a number.
                val amount = amountEditText.text.toString().toDoubleOrNull() ?: 0.0
                onAmountFocusLost(amount)
            }
        }

        // Registered before samountEditText below, so the default amount already fires onAmountChanged
        // and, when fees are shown, the fee view update.
        amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                inputLayout.clearError()
                // A null sequence becomes "" and therefore 0.0, the same rule the focus listener
                // uses.
                val amount = s?.toString().orEmpty().toDoubleOrNull() ?: 0.0
                if (shouldShowFeeInfo) {
                    notifyAmountChanged(amount)
                }
                onAmountChanged(amount)
            }
        })

        // A null default leaves the field untouched, so no change callback fires.
        samountEditText(defaultAmount)

        feeContainer.setOnClickListener {
            onSendClick.invoke()
        }
        // The currency goes into the hint text and the button title into totalText.
        hintText.text = currency
        totalText.text = btnTitle

        // An empty limits string hides the label instead of showing a blank line.
        if (amountLimitsText.isEmpty()) {
            labelText.visibility = GONE
        } else {
            labelText.text = amountLimitsText
            labelText.visibility = VISIBLE
        }

        // Each quick tip is added to this layout and referenced by the flow helper
        if (quickTips.isNullOrEmpty().not()) {
            quickTips?.forEach { quickTip ->
                val quickTipButton =
                    TextLabelBinding.inflate(LayoutInflater.from(context), this@AmountPickerView, false)
                        .root

                quickTipButton.setOnClickListener {
                    onQuickTipClick.invoke(quickTip)
                }

                quickTipButton.clipToOutline = true
                quickTipButton.text = Currency2.format(quickTip.value)
                // The flow helper references views by id, so each inflated button gets a fresh
                // generated id before being added.
                quickTipButton.id = generateViewId()
                this@AmountPickerView.addView(quickTipButton)
                flow.addView(quickTipButton)
            }
            flow.visibility = VISIBLE
        } else {
            flow.visibility = GONE
        }
    }

    /**
     * Writes to feeText, not to the labelText set in bind. For example, "100 - 5000" shows as the
     * limit label string, a space and "100 - 5000", while an empty string hides feeText.
     */
    fun showAmountLimit(amount: String) {
        if (amount.isNotEmpty()) {
            val baseText = context.getString(StringRes.amountLimitLabel)
            binding.feeText.text = String.format("%s %s", baseText, amount)
            binding.feeText.visibility = VISIBLE
        } else {
            binding.feeText.visibility = GONE
        }
    }

    /**
     * A null argument falls back to the generic invalid-amount string. The next text change clears
     * the error through the watcher.
     */
    fun showAmountError(error: String? = null) {
        binding.inputLayout.error = error ?: binding.root.context.getString(StringRes.invalidAmountError)
    }

    /**
     * Does nothing for null. Otherwise it writes the amount through MoneyFormatter.format(amount,
     * 0) and moves the cursor to the end, falling back to 0 if the text is null. Setting the text
     * fires the text watcher registered in bind.
     */
    fun samountEditText(amount: Double?) {
        if (amount != null) {
            binding.amountEditText.setText(MoneyFormatter.format(amount, 0))
            binding.amountEditText.setSelection(binding.amountEditText.text?.length ?: 0)
        }
    }
}
