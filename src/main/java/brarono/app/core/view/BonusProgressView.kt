/*
 * Read-only progress bar built from an inflated seek bar, a divider marker and three optional
 * labels. Drawables and label colours come from XML attributes at construction. setProgress moves
 * both the bar and the divider, whose horizontal bias tracks the percentage. restoreDrawables
 * swaps in the alternate drawables, and the label setters show a label only when it has text.
 */
package brarono.app.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import app.bootstrap.AttrIds
import app.binding13.SeekBarBinding
import app.coroutines.showTooltip

class BonusProgressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = SeekBarBinding.inflate(LayoutInflater.from(context), this)
    private val progressDrawableRes: Int
    private val thumbRes: Int

    init {
        // Fixed to left-to-right so a divider bias of 0 always means the left edge, whatever the
        // locale.
        layoutDirection = LAYOUT_DIRECTION_LTR

        val ta = context.obtainStyledAttributes(attrs, AttrIds.BonusProgressView)
        // Required attribute: getResourceIdOrThrow throws if the layout omits it.
        val progressDrawableColorRes = ta.getResourceIdOrThrow(AttrIds.BonusProgressView_progressDrawable)
        // Kept in fields with -1 meaning unset, so restoreDrawables can apply the alternate
        // drawables later.
        progressDrawableRes = ta.getResourceId(AttrIds.BonusProgressView_alternateProgressDrawable, -1)
        val thumbResId = ta.getResourceId(AttrIds.BonusProgressView_thumb, -1)
        thumbRes = ta.getResourceId(AttrIds.BonusProgressView_alternateThumb, -1)
        val labelColor = ta.getColor(AttrIds.BonusProgressView_labelColor, Color.BLACK)
        var minLabelColor = ta.getColor(AttrIds.BonusProgressView_endLabelColor, Color.WHITE)
        ta.recycle()

        // Disabled so the user cannot drag the bar; progress changes only through setProgress.
        binding.seekBar.isEnabled = false
        binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, progressDrawableColorRes)
        binding.seekBar.thumb = if (thumbResId != -1) ContextCompat.getDrawable(context, thumbResId) else null

        // Color.WHITE is the int -1, so an unset or white end label colour falls back to
        // labelColor for the max label.
        if (minLabelColor == -1) minLabelColor = labelColor

        binding.minLabel.setTextColor(labelColor)
        binding.minLabel.visibility = View.GONE
        binding.valueLabel.setTextColor(labelColor)
        binding.valueLabel.visibility = View.GONE
        binding.maxLabel.setTextColor(minLabelColor)
        binding.maxLabel.visibility = View.GONE

        // Sample values so the layout editor preview shows a filled bar and all three labels.
        if (isInEditMode) {
            setProgress(33)
            setFirstLabel("0")
            setMiddleLabel("50")
            setLastLabel("100")
        }
    }

    fun restoreDrawables() {
        if (progressDrawableRes != -1) binding.seekBar.progressDrawable = ContextCompat.getDrawable(context, progressDrawableRes)
        // Without an alternate thumb the thumb is removed, while the progress drawable stays as it
        // is when no alternate is set.
        binding.seekBar.thumb = if (thumbRes != -1) ContextCompat.getDrawable(context, thumbRes) else null
    }

    fun showTooltip(text: String) {
        binding.divider.showTooltip(text)
    }

    fun setFirstLabel(label: String?) {
        binding.minLabel.text = label
        binding.minLabel.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setLastLabel(label: String?) {
        binding.maxLabel.text = label
        binding.maxLabel.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setMiddleLabel(label: String?) {
        binding.valueLabel.text = label
        binding.valueLabel.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Expects progress in 0..100. For example, 33 gives a divider bias of 0.33, placing it a third
     * of the way across.
     */
    fun setProgress(progress: Int) {
        binding.seekBar.progress = progress

        ConstraintSet().let {
            // The ConstraintSet is cloned from the current layout so that only the divider's bias
            // changes when it is applied.
            it.clone(this)
            it.setHorizontalBias(binding.divider.id, (progress / 100.toFloat()))
            it.applyTo(this)
        }
    }
}
