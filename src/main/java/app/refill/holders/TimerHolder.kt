/*
 * Binds a TimerItem as either a countdown or an expired label, plus the formatted amount. The
 * layout's original icon tint and footer colours are captured at construction. showCountdown uses
 * them to undo the expired colour that showExpiredState applied to a recycled holder. The
 * remaining time is computed once from the clock per call, so it only changes when showCountdown
 * runs again.
 */
package app.refill.holders

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import app.bootstrap.ColorRes2
import app.coroutines.DateFormatter
import app.coroutines.resolveColor
import app.coroutines.setImageTint
import app.core.resources.StringRes
import app.databinding4.BarrierFlowBinding
import app.res2.AttrRes
import app.text.highlight

class TimerHolder(
    private val binding: BarrierFlowBinding
) : BaseHolder(binding.root) {

    /**
     * Read before any bind changes it. If the layout sets no tint this is null, and restoring it
     * clears the tint.
     */
    private val defaultIconTint = ImageViewCompat.getImageTintList(binding.imageView)
    private val defaultFooterColors = binding.footerView.textColors

    fun bind(item: TimerItem) {
        if (item.expireAtMillis != null) {
            // expireAtMillis is a var of another class, so Kotlin cannot smart-cast it after the
            // null check.
            showCountdown(item.expireAtMillis!!)
        } else {
            showExpiredState()
        }
        binding.subtitleView.text = item.formattedAmount
        binding.flow.isVisible = true
    }

    /**
     * Expired colour goes on both icon and footer; showCountdown restores the layout's original
     * colours when the same holder is later bound with a countdown.
     */
    fun showExpiredState() {
        val expiredColor = ContextCompat.getColor(binding.root.context, ColorRes2.expired)
        binding.imageView.setImageTint(expiredColor)
        binding.footerView.setTextColor(expiredColor)
        binding.footerView.text = binding.root.context.getString(StringRes.expiredLabel)
    }

    fun showCountdown(expireAtMillis: Long) {
        // For an expiry 90000 ms ahead, remaining is 90000. Once the expiry has passed, the value
        // is negative.
        val remaining = expireAtMillis - System.currentTimeMillis()
        val countdownParts = DateFormatter.toRemainingTime(remaining)
        val timeRemaining = countdownParts.format2()
        val countdownColor = binding.root.context.resolveColor(
            AttrRes.countdownColor
        )
        val countdownText = binding.root.context.getString(
            StringRes.expiresIn, timeRemaining
        )
            .highlight(ForegroundColorSpan(countdownColor))

        ImageViewCompat.setImageTintList(binding.imageView, defaultIconTint)
        binding.footerView.setTextColor(defaultFooterColors)
        binding.footerView.text = countdownText
    }
}
