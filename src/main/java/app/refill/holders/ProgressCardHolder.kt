/*
 * Binds a RefillProgressItem into a card. The card shows the bonus percent, the formatted amount,
 * a completed-of-overall peer progress bar and an expired badge. Tapping the icon opens a
 * focusable popup whose button dismisses it. The popup's content view is inflated once and then
 * reused. setProgress and showBadge are public so those parts can be updated without a full
 * rebind.
 */
package app.refill.holders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import app.core.resources.StringRes
import app.databinding4.ButtonBinding
import app.databinding4.ProgressDetailsBinding

class ProgressCardHolder(
    private val binding: ProgressDetailsBinding
) : BaseHolder(binding.root) {

    /**
     * Inflated on the first icon tap and reused afterwards; each tap wraps it in a new
     * PopupWindow.
     */
    private val popupBinding: ButtonBinding by lazy {
        ButtonBinding.inflate(LayoutInflater.from(binding.root.context))
    }

    fun bind(item: RefillProgressItem) {
        binding.statusView.text = "${item.refillBonusPercent}%"
        binding.statusView.isVisible = true
        binding.noteView.isVisible = true
        binding.iconView.isVisible = true
        binding.iconView.setOnClickListener {
            showInfoPopup()
        }

        binding.labelView.text = item.formattedAmount
        setProgress(item.peersCompleted, item.peersCount)
        // The badge is shown for expired items and hidden otherwise, since holders are recycled.
        if (item.expired) {
            showBadge()
        } else {
            binding.badgeView.isVisible = false
        }
    }

    private fun showInfoPopup() {
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // The popup is measured first because the y offset needs its height before layout. For a
        // 120 px popup and a 48 px icon, the offset is -168.
        popupBinding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Shift the popup up so it appears above the icon
        popupWindow.showAsDropDown(
            binding.iconView,
            0,
            -popupBinding.root.measuredHeight - binding.iconView.height,
            Gravity.BOTTOM or Gravity.END
        )
        popupBinding.actionButton.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    fun showBadge() {
        binding.badgeView.isVisible = true
    }

    fun setProgress(completed: Int, overall: Int) {
        binding.footerView.text = binding.root.context.getString(
            StringRes.peersProgress,
            completed,
            overall
        )
        // max is set before progress so a new count above the old max is not clipped. For 3 of 5,
        // the bar shows 60%.
        binding.progressIndicator.max = overall
        binding.progressIndicator.progress = completed
    }
}
