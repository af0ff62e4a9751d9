/*
 * Shows the minutes and seconds left until a deadline in two text views of a horizontal row. The
 * view runs no clock of its own, so the display changes only when a caller invokes
 * updateRemainingTime again.
 */
package io.monolith.feature.wallet.refill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.coroutines.DateFormatter
import app.coroutines.DimensionUtils
import app.coroutines.setBackgroundTintRes
import app.databinding4.ImageTitleBinding

class P2pTimerView : LinearLayout {

    private val binding: ImageTitleBinding

    /**
     * Orientation, background and tint are set before inflation, so the inflated children are
     * added to an already styled row.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(context, DrawableRes.k1)
        setBackgroundTintRes(ColorRes2.s)
        binding = ImageTitleBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Runs whenever this layout attaches a child through attachViewToParent, and then forces the
     * row's own height to 24 dp; reassigning layoutParams requests a new layout.
     */
    override fun attachViewToParent(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.attachViewToParent(child, index, params)

        layoutParams = layoutParams.apply { height = DimensionUtils.dpToPx(context, 24) }
    }

    /**
     * The deadline is compared against the wall clock, so a deadline 90 000 ms ahead passes 90000
     * to the formatter, and a past deadline passes a negative value unchanged.
     */
    fun updateRemainingTime(expireAtMillis: Long) {
        val remainingTime = DateFormatter.toRemainingTime(expireAtMillis - System.currentTimeMillis())
        binding.titleText.text = remainingTime.minutes
        binding.subtitleText.text = remainingTime.seconds
    }
}
