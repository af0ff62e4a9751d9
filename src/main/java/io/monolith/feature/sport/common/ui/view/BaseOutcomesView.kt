/*
 * Base for views that show a row of outcomes with odds. It reads colors and background drawables
 * from styled attributes once, picks text and odd colors from enabled, selected and odd-change
 * state, and plays a circular reveal when an outcome is picked. Subclasses inflate rows in
 * setOutcomes and repaint in refreshOddArrowColors. Odd-change markers sit in oddArrows, keyed by
 * outcome id: updateOddArrows fills the map and arms a 4000 ms timer that empties it and repaints,
 * and detaching empties it at once.
 */
package io.monolith.feature.sport.common.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.getResourceIdOrThrow
import app.bootstrap.AttrIds
import java.util.Timer
import java.util.TimerTask
import kotlin.math.sqrt
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome

abstract class BaseOutcomesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onOutcomeClick: ((Outcome) -> Unit)? = null
    var onEnterLineClick: (() -> Unit)? = null
    /**
     * Replaced as a whole on each updateOddArrows, never merged; it holds only unexpired markers.
     */
    protected var oddArrows = HashMap<Long, OddArrow>()
    private val oddColor: Int
    private val selectedOddColor: Int
    private val enabledTextColor: Int
    private val selectedTextColor: Int
    private val disabledTextColor: Int
    protected val changingUpTextColor: Int
    protected val changingDownTextColor: Int
    protected val backgroundResId: Int
    protected val backgroundResIdSelected: Int
    protected val backgroundResIdDisabled: Int

    /**
     * Only the timer stored here may act when it fires, so replacing or nulling this field disarms
     * older ones.
     */
    private var refreshTimer: Timer? = null

    init {
        // Colors fall back to black when unset, but the three background attributes are required:
        // getResourceIdOrThrow throws if the style lacks them.
        val ta = context.obtainStyledAttributes(attrs, AttrIds.BaseOutcomesView)
        oddColor = ta.getColor(AttrIds.BaseOutcomesView_oddColor, Color.BLACK)
        selectedOddColor = ta.getColor(AttrIds.BaseOutcomesView_selectedOddColor, Color.BLACK)
        enabledTextColor = ta.getColor(AttrIds.BaseOutcomesView_enabledTextColor, Color.BLACK)
        selectedTextColor = ta.getColor(AttrIds.BaseOutcomesView_selectedTextColor, Color.BLACK)
        disabledTextColor = ta.getColor(AttrIds.BaseOutcomesView_disabledTextColor, Color.BLACK)
        changingUpTextColor = ta.getColor(AttrIds.BaseOutcomesView_changingUpTextColor, Color.BLACK)
        changingDownTextColor = ta.getColor(AttrIds.BaseOutcomesView_changingDownTextColor, Color.BLACK)
        backgroundResId = ta.getResourceIdOrThrow(AttrIds.BaseOutcomesView_backgroundResId)
        backgroundResIdSelected = ta.getResourceIdOrThrow(AttrIds.BaseOutcomesView_backgroundResIdSelected)
        backgroundResIdDisabled = ta.getResourceIdOrThrow(AttrIds.BaseOutcomesView_backgroundResIdDisabled)
        ta.recycle()
    }

    abstract fun setOutcomes(outcomes: List<Outcome>, availableMarkets: Int? = null, fillWidth: Boolean = false)

    protected open fun getTextColor(enabled: Boolean, selected: Boolean?): Int =
        if (enabled) {
            if (selected == true) selectedTextColor else enabledTextColor
        } else {
            disabledTextColor
        }

    /**
     * Priority is disabled, then selected, then direction. Example: enabled, unselected, oddArrow
     * -1 gives changingDownTextColor; oddArrow 0 or null gives oddColor; selected with oddArrow 1
     * still gives selectedOddColor.
     */
    protected fun getOddColor(enabled: Boolean, oddArrow: Int? = null, selected: Boolean? = null) =
        if (enabled) {
            if (selected == true) {
                selectedOddColor
            } else {
                when (oddArrow) {
                    1 -> {
                        changingUpTextColor
                    }

                    -1 -> {
                        changingDownTextColor
                    }

                    else -> {
                        oddColor
                    }
                }
            }
        } else {
            disabledTextColor
        }

    /**
     * Runs only inside the layout editor; subclasses call it from init after reading their own
     * attributes.
     */
    protected fun initPreview() {
        if (isInEditMode) {
            setOutcomes(getSampleOutcomes(), 321)
        }
    }

    protected abstract fun getSampleOutcomes(): List<SimpleOutcome>

    /**
     * The repaint is posted to run after current UI work. The old timer is always cancelled, and a
     * new one starts only if a marker survived, so each call restarts the 4000 ms window.
     */
    fun updateOddArrows(newOddArrows: List<OddArrow>) {
        oddArrows.clear()
        newOddArrows.forEach {
            if (!it.isExpired) oddArrows[it.outcomeId] = it
        }
        post { refreshOddArrowColors() }
        cancelTimer()
        if (oddArrows.isNotEmpty()) {
            startTimer()
        }
    }

    protected abstract fun refreshOddArrowColors()

    /**
     * Stops the timer before detaching so it posts no work for a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        oddArrows.clear()
        post { refreshOddArrowColors() }
        cancelTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Reveals rippleView from the center of contentView; at the end the texts switch to selected
     * colors and the unselected background is hidden.
     */
    protected fun playRippleReveal(
        rippleView: View,
        unselectedRippleView: View,
        oddTextView: TextView,
        aliasTextView: TextView,
        contentView: View,
    ) {
        // The radius is the full diagonal, so the circle covers every corner from the center.
        // Example: 300 by 400 gives radius 500 around (150, 200).
        val finalRadius = sqrt(contentView.width.toDouble() * contentView.width + contentView.height.toDouble() * contentView.height)
        val cx = contentView.width / 2
        val cy = contentView.height / 2

        rippleView.visibility = View.VISIBLE

        val anim = ViewAnimationUtils.createCircularReveal(rippleView, cx, cy, 0f, finalRadius.toFloat())
        anim.duration = 300
        anim.interpolator = AccelerateDecelerateInterpolator()

        anim.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    oddTextView.setTextColor(selectedOddColor)
                    aliasTextView.setTextColor(selectedTextColor)
                    unselectedRippleView.visibility = View.GONE
                }
            }
        )

        anim.start()
    }

    // Clears the odd arrows once the delay has passed
    private fun startTimer() {
        // A new Timer for each schedule, since a cancelled Timer accepts no more tasks.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer thread, so the work is posted to the UI thread.
                    post {
                        // Drops a firing from a timer that was cancelled or replaced after it was
                        // scheduled.
                        if (refreshTimer === timer) {
                            oddArrows.clear()
                            refreshOddArrowColors()
                            cancelTimer()
                        }
                    }
                }
            },
            4000L
        )
        refreshTimer = timer
    }

    private fun cancelTimer() {
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Preview outcome: id 0, always active and open, and oddTitle is odd.toString(), so 1.1 shows
     * as "1.1".
     */
    class SimpleOutcome(
        odd: Double,
        typeTitle: String,
        selected: Boolean,
        alias: String = ""
    ) : Outcome {
        override var id: Long = 0
        override var lineId: Long = 0
        override var closed: Boolean = false
        override var alias: String? = alias
        override var typeTitle: String = typeTitle
        override var title: String? = ""
        override var oddTitle: String = odd.toString()
        override var odd: Double = odd
        override var active: Boolean = true
        override var selected: Boolean = selected
    }
}
