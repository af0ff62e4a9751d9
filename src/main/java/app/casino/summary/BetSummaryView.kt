/*
 * Frame layout that inflates an item binding into itself and shows a bets count, a percent and an
 * optional divider. update sets all three on every call, so callers pass each value.
 */
package app.casino.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding4.ItemBinding

class BetSummaryView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun update(betsCount: CharSequence, percent: CharSequence, withDivider: Boolean) {
        binding.titleText.text = betsCount
        binding.subtitleText.text = percent
        binding.divider.isVisible = withDivider
    }
}
