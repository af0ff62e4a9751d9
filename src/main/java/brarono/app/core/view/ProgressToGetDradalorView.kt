/*
 * Draws a disabled seek bar with a row of numbered cells from 0 to the cycle length, showing bet
 * progress within a repeating cycle. Colours, label and bar visibility, text sizes, direction and
 * the required progress drawable come from styled attributes read once in init. updateBets
 * computes the filled count, sets the bar percentage and rebuilds all cells on every call. The
 * inner BetCellView reads the outer view's label, bold and bar settings, so those must be set
 * before the cells are built.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import app.binding13.SeekBarRowBinding
import app.binding13.SimpleLabelBinding
import app.bootstrap.DialogThemes
import resources.StyleableIds

class ProgressToGetDradalorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private companion object {

        // Number of bets done within the current cycle of maxBetsCount (or still left when reversed)
        fun computeFilledCount(
            betsCount: Int,
            maxBetsCount: Int,
            reverse: Boolean = false
        ): Int {
            return if (betsCount % maxBetsCount == 0 && betsCount > 0) {
                if (reverse) 0 else maxBetsCount
            } else {
                if (reverse) {
                    maxBetsCount - (betsCount % maxBetsCount)
                } else {
                    betsCount % maxBetsCount
                }
            }
        }
    }

    private val binding: SeekBarRowBinding = SeekBarRowBinding.inflate(LayoutInflater.from(context), this, true)

    private val activeColor: Int
    private val currentColor: Int
    private val finishColor: Int

    private var showLabels: Boolean = true
    private var reverse: Boolean = false
    private val boldText: Boolean
    private var defaultTextSize: Float = 0f
    private var currentTextSize: Float = 0f
    private var showBar: Boolean = true

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.ProgressToGetDradalorView)

        // Throws if no progress drawable is given; the thumb is optional and -1 means none.
        val progressDrawable = styledAttributes.getResourceIdOrThrow(StyleableIds.ProgressToGetDradalorView_progressDrawable)
        val thumbId = styledAttributes.getResourceId(StyleableIds.ProgressToGetDradalorView_thumb, -1)

        activeColor = styledAttributes.getColor(StyleableIds.ProgressToGetDradalorView_activeColor, 0xFF000000.toInt())
        currentColor = styledAttributes.getColor(StyleableIds.ProgressToGetDradalorView_currentColor, 0xFFFFFFFF.toInt())
        finishColor = styledAttributes.getColor(StyleableIds.ProgressToGetDradalorView_finishColor, 0xFFFFFFFF.toInt())

        showLabels = styledAttributes.getBoolean(StyleableIds.ProgressToGetDradalorView_showLabels, showLabels)
        reverse = styledAttributes.getBoolean(StyleableIds.ProgressToGetDradalorView_reverse, reverse)
        boldText = styledAttributes.getBoolean(StyleableIds.ProgressToGetDradalorView_boldText, false)
        defaultTextSize = styledAttributes.getDimensionPixelSize(StyleableIds.ProgressToGetDradalorView_textSize, defaultTextSize.toInt()).toFloat()
        // The current cell's text size falls back to the default size, which stays 0 when unset.
        currentTextSize = styledAttributes.getDimensionPixelSize(StyleableIds.ProgressToGetDradalorView_currentTextSize, defaultTextSize.toInt()).toFloat()

        showBar = styledAttributes.getBoolean(StyleableIds.ProgressToGetDradalorView_showBar, showBar)

        styledAttributes.recycle()

        // Disabled so the user cannot drag the bar; it only displays progress.
        binding.seekBar.isEnabled = false
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, progressDrawable)
        binding.seekBar.thumb = if (thumbId != -1) ContextCompat.getDrawable(context, thumbId) else null

        // Shows a sample of 3 out of 10 in the layout preview.
        if (isInEditMode) {
            updateBets(3, 10)
        }
    }

    fun updateBets(betsCount: Int, maxBetsCount: Int): Int {
        val filledBets = computeFilledCount(betsCount, maxBetsCount, reverse)

        // Integer percentage, e.g. 3 filled of 10 gives 30.
        binding.seekBar.progress = (filledBets.toFloat() / maxBetsCount * 100).toInt()

        // Both rows are cleared because reverse decides which one gets the cells.
        binding.endRow.removeAllViews()
        binding.startRow.removeAllViews()

        // The range is inclusive, so there are maxBetsCount + 1 cells, labelled 0 through
        // maxBetsCount.
        for (idx in 0..maxBetsCount) {
            val betCell = when {
                // The last cell takes precedence over the current one. Opaque white is the
                // attribute default, so a white finish or current colour, even when set
                // explicitly, falls back to activeColor.
                idx == maxBetsCount -> BetCellView(idx, context, if (finishColor == 0xFFFFFFFF.toInt()) activeColor else finishColor, defaultTextSize)
                idx == betsCount -> BetCellView(idx, context, if (currentColor == 0xFFFFFFFF.toInt()) activeColor else currentColor, currentTextSize)
                else -> BetCellView(idx, context, activeColor, defaultTextSize)
            }

            // The 0 cell wraps its content while every later cell gets weight 1, so they share the
            // remaining width equally.
            betCell.layoutParams = if (idx == 0) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }

            if (reverse) {
                binding.endRow.addView(betCell)
            } else {
                binding.startRow.addView(betCell)
            }
        }

        return filledBets
    }

    /**
     * Inner so it can read showLabels, boldText, showBar and activeColor from the outer view.
     */
    private inner class BetCellView(
        idx: Int,
        context: Context,
        textColor: Int,
        textSize: Float
    ) : FrameLayout(context, null) {

        private val binding = SimpleLabelBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            if (showLabels) {
                binding.label.text = idx.toString()

                if (boldText) {
                    binding.label.setTextAppearance(DialogThemes.boldTextAppearance)
                }

                // A size of 0 or less leaves the label layout's own text size in place.
                if (textSize > 0) {
                    binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

                binding.label.setTextColor(textColor)
            } else {
                binding.label.visibility = GONE
            }

            if (showBar) {
                binding.divider.setBackgroundColor(activeColor)
            } else {
                binding.divider.visibility = GONE
            }
        }
    }
}
