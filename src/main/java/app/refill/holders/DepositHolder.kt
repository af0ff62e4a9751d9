/*
 * Binds one deposit row. A tap on the content layout hands the current second text to the caller's
 * callback. applyEnabled switches the row between two states: clickable with accent-coloured
 * second text and the first text hidden, or disabled with primary-coloured texts and the first
 * text shown.
 */
package app.refill.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.bootstrap.ColorRes2
import app.coroutines.resolveColor
import app.databinding4.TextPairBinding

class DepositHolder(
    private val binding: TextPairBinding
) : BaseHolder(binding.root) {

    fun bind(item: DepositItem, onDepositClick: (String) -> Unit) {
        binding.contentLayout.setOnClickListener {
            // The value sent is read from secondText when the row is tapped, not captured when it
            // is bound.
            onDepositButtonClick(onDepositClick, binding, it)
        }
        // This runs on every bind, so a recycled holder never keeps the previous row's enabled
        // state.
        applyEnabled(item.isEnabled)
    }

    private fun onDepositButtonClick(onDepositClick: (String) -> Unit, binding: TextPairBinding, it: View) {
        onDepositClick(binding.secondText.text.toString())
    }

    fun applyEnabled(enable: Boolean) {
        if (enable) {
            binding.contentLayout.isEnabled = true
            binding.secondText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    ColorRes2.accent
                )
            )
            binding.firstText.isVisible = false
        } else {
            binding.contentLayout.isEnabled = false
            val textColor = binding.root.context.resolveColor(
                android.R.attr.textColorPrimary
            )
            binding.secondText.setTextColor(textColor)
            binding.firstText.setTextColor(textColor)
            binding.firstText.isVisible = true
        }
    }
}
