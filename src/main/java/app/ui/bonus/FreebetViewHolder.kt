/*
 * Binds one Dradalor into the row's dradalorView and routes its click, info and cancel taps to the
 * callbacks given at construction. Callers switch the view between filling its parent with the
 * cancel button shown and a fixed fullWidthPx width with it hidden, and run a countdown on the
 * root view through startTimer and stopTimer.
 */
package app.ui.bonus

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.data.model.dradalor.Dradalor
import app.coroutines.DimensionUtils
import app.coupon.binding2.DradalorItemBinding

class FreebetViewHolder(
    private val binding: DradalorItemBinding,
    private val onFreebetClick: (Dradalor) -> Unit,
    private val onFreebetCancelClick: (Dradalor) -> Unit,
    private val onFreebetInfoClick: (Dradalor) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // 280dp converted to pixels
    private val fullWidthPx by lazy { DimensionUtils.dpToPx(itemView.context, 280) }

    /**
     * Listeners are set before the dradalor so they apply to the item being shown.
     */
    fun bind(item: Dradalor) {
        with(binding.dradalorView) {
            setOnFreebetClick(onFreebetClick)
            setOnFreebetInfoClick(onFreebetInfoClick)
            setOnFreebetCancelClick(onFreebetCancelClick)
            setFreebet(item)
        }
    }

    fun expandToFullWidth() {
        binding.dradalorView.updateLayoutParams<ViewGroup.LayoutParams> { width = ViewGroup.LayoutParams.MATCH_PARENT }
        // Width and cancel button change together, so the cancel button shows only while the view
        // fills its parent.
        binding.dradalorView.setCancelFreebetButtonVisibility(true)
    }

    fun resetWidth() {
        binding.dradalorView.updateLayoutParams<ViewGroup.LayoutParams> { width = fullWidthPx }
        binding.dradalorView.setCancelFreebetButtonVisibility(false)
    }

    fun startTimer(timeLeftInMillis: Long) {
        binding.root.start(timeLeftInMillis)
    }

    fun stopTimer() {
        binding.root.stop()
    }

    fun setVisible(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row takes no layout space.
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
