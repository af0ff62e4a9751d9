/*
 * Shows one to three outcomes in a row: a layout is chosen by count and the wide flag, then each
 * slot gets its text, colors, backgrounds and click handling. Slots are reached by index through
 * getters that map 0 to 2 onto fixed view ids and return null otherwise, so most calls skip absent
 * views without effect. The outcomes list is the shared state: setOutcomes replaces it,
 * updateOutcome swaps single entries by id, and refreshOddArrowColors repaints every slot from it
 * and the inherited markers. A tap plays the reveal for an unselected outcome and then posts
 * onOutcomeClick.
 */
package io.monolith.feature.sport.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bootstrap.AttrIds
import app.coroutines.setImageTint as applyTint
import app.res.resources2.LayoutIdRes
import app.res.resources2.ViewIdRes
import brarono.app.core.data.model.Outcome
import logging.Logger

class OutcomesMatchView(context: Context, attrs: AttributeSet?) : BaseOutcomesView(context, attrs) {

    /**
     * Copied from the caller's list so updateOutcome can replace entries; list index equals slot
     * index.
     */
    private var outcomes = mutableListOf<Outcome>()
    private var isWideLayout = false

    /**
     * The wide flag is read before initPreview because setOutcomes needs it to choose the layout.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, AttrIds.OutcomesMatchView)
        isWideLayout = ta.getBoolean(AttrIds.OutcomesMatchView_isWideLayout, isWideLayout)
        ta.recycle()

        initPreview()
    }

    override fun setOutcomes(
        outcomes: List<Outcome>,
        availableMarkets: Int?,
        fillWidth: Boolean
    ) {
        // Old children go first, so each call rebuilds the row from scratch.
        removeAllViews()
        this.outcomes = outcomes.toMutableList()

        // Example: two outcomes with isWideLayout true and fillWidth false give twoOutcomesWide;
        // fillWidth only matters in wide layouts. An empty list or more than three outcomes
        // throws.
        val layoutId = when (this.outcomes.size) {
            1 -> if (isWideLayout) {
                if (fillWidth) {
                    LayoutIdRes.oneOutcomeFillWidth
                } else {
                    LayoutIdRes.oneOutcomeWide
                }
            } else {
                LayoutIdRes.oneOutcome
            }

            2 -> if (isWideLayout) {
                if (fillWidth) LayoutIdRes.twoOutcomesFillWidth else LayoutIdRes.twoOutcomesWide
            } else {
                LayoutIdRes.twoOutcomes
            }

            3 -> if (isWideLayout) {
                if (fillWidth) LayoutIdRes.threeOutcomesFillWidth else LayoutIdRes.threeOutcomesWide
            } else {
                LayoutIdRes.threeOutcomes
            }

            else -> throw RuntimeException("Outcomes size must be between 1 to 3")
        }
        LayoutInflater.from(context).inflate(layoutId, this, true)

        // Binding follows inflation so slot views exist; the repaint then applies any current
        // markers.
        this.outcomes.forEachIndexed { i, outcome -> bindOutcome(i, outcome) }
        refreshOddArrowColors()
    }

    /**
     * With no markers, or for an outcome without one, slots get plain colors and both arrows
     * hidden.
     */
    override fun refreshOddArrowColors() {
        if (oddArrows.isNotEmpty()) {
            outcomes.forEachIndexed { i, outcome ->
                val isEnabled = outcome.isEnabled()
                val oddArrow = oddArrows[outcome.id]
                if (oddArrow != null) {
                    val oddTextColor = getOddColor(isEnabled, oddArrow.typeChanging, outcome.selected)
                    // Only unselected outcomes show an arrow, tinted with the direction color; a
                    // selected outcome keeps the hidden arrows bindOutcome left it.
                    if (!outcome.selected) {
                        if (oddArrow.typeChanging == 1) {
                            getUpArrowView(i)?.applyTint(oddTextColor)
                            getUpArrowView(i)?.visibility = View.VISIBLE
                        } else {
                            getUpArrowView(i)?.visibility = View.GONE
                        }
                        if (oddArrow.typeChanging == -1) {
                            getDownArrowView(i)?.applyTint(oddTextColor)
                            getDownArrowView(i)?.visibility = View.VISIBLE
                        } else {
                            getDownArrowView(i)?.visibility = View.GONE
                        }
                    }
                    getOddTextView(i)?.setTextColor(oddTextColor)
                    getTypeTextView(i)?.setTextColor(getTextColor(isEnabled, outcome.selected))
                } else {
                    getOddTextView(i)?.setTextColor(getOddColor(isEnabled, selected = outcome.selected))
                    getTypeTextView(i)?.setTextColor(getTextColor(isEnabled, outcome.selected))
                    getUpArrowView(i)?.visibility = View.GONE
                    getDownArrowView(i)?.visibility = View.GONE
                }
            }
        } else {
            outcomes.forEachIndexed { i, outcome ->
                val isEnabled = outcome.isEnabled()
                getOddTextView(i)?.setTextColor(getOddColor(isEnabled, selected = outcome.selected))
                getTypeTextView(i)?.setTextColor(getTextColor(isEnabled, outcome.selected))
                getUpArrowView(i)?.visibility = View.GONE
                getDownArrowView(i)?.visibility = View.GONE
            }
        }
    }

    /**
     * Resets one slot from the outcome: the ripple view always holds the selected background and
     * shows only when selected, the unselected view is its complement, and a disabled outcome gets
     * the disabled background and no click listener.
     */
    private fun bindOutcome(index: Int, outcome: Outcome) {
        val isEnabled = outcome.isEnabled()

        getTypeTextView(index)?.text = outcome.typeTitle
        getTypeTextView(index)?.setTextColor(getTextColor(isEnabled, outcome.selected))
        getOddTextView(index)?.text = outcome.oddTitle
        getOddTextView(index)?.setTextColor(getOddColor(isEnabled, selected = outcome.selected))

        // Настройка ripple эффекта и стилей
        getRippleView(index)?.setImageDrawable(ContextCompat.getDrawable(context, backgroundResIdSelected))
        getRippleView(index)?.isEnabled = isEnabled
        getRippleView(index)?.visibility = if (outcome.selected) View.VISIBLE else View.GONE
        getUnselectedRippleView(index)?.visibility = if (outcome.selected) View.GONE else View.VISIBLE

        if (isEnabled) {
            getUnselectedRippleView(index)?.setImageDrawable(ContextCompat.getDrawable(context, backgroundResId))
            getOutcomeClickView(index)?.setOnClickListener { handleOutcomeClick(index) }
        } else {
            // Неактивное состояние
            getUnselectedRippleView(index)?.setImageDrawable(ContextCompat.getDrawable(context, backgroundResIdDisabled))
            getOutcomeClickView(index)?.setOnClickListener(null)
        }

        // Скрываем стрелки для выбранного состояния
        if (outcome.selected) {
            getDownArrowView(index)?.visibility = View.GONE
            getUpArrowView(index)?.visibility = View.GONE
        }
    }

    private fun handleOutcomeClick(index: Int) {
        // Read at tap time, so an updateOutcome in between is seen.
        val outcome = outcomes[index]

        Logger.instance.log("onOutcomeClick id=${outcome.id} active=${outcome.active} closed=${outcome.closed}")
        // Only an unselected outcome animates; the !! calls require the inflated layout to hold
        // all five views for this slot.
        if (!outcome.selected) {
            val rippleView = getRippleView(index)!!
            val unselectedRippleView = getUnselectedRippleView(index)!!
            val oddTextView = getOddTextView(index)!!
            val aliasTextView = getTypeTextView(index)!!
            val contentView = getOutcomeClickView(index)!!
            playRippleReveal(rippleView, unselectedRippleView, oddTextView, aliasTextView, contentView)
        }
        // Posted so the callback runs after the animation has started; it fires for selected
        // outcomes too.
        post {
            onOutcomeClick?.invoke(outcome)
        }
    }

    /**
     * Matches by id, first hit only, and returns false without touching views when the outcome is
     * not shown. The rebind resets the slot, so the repaint reapplies its marker.
     */
    fun updateOutcome(outcome: Outcome): Boolean {
        val index = outcomes.indexOfFirst { it.id == outcome.id }
        if (index != -1) {
            outcomes[index] = outcome
            bindOutcome(index, outcome)
            refreshOddArrowColors()
            return true
        }
        return false
    }

    /**
     * Preview data for the three-slot layout, with the middle outcome selected.
     */
    override fun getSampleOutcomes() = listOf(
        SimpleOutcome(1.1, "W1", false),
        SimpleOutcome(2.3, "X", true),
        SimpleOutcome(0.7, "W2", false)
    )

    /**
     * Indexes 0 to 2 map to slot ids 1 to 3; any other index yields null, which callers skip.
     */
    private fun getTypeTextView(index: Int): TextView? = when (index) {
        0 -> findViewById(ViewIdRes.tvTitle1)
        1 -> findViewById(ViewIdRes.tvTitle2)
        2 -> findViewById(ViewIdRes.tvTitle3)
        else -> null
    }

    private fun getOddTextView(index: Int): TextView? = when (index) {
        0 -> findViewById(ViewIdRes.tvOdd1)
        1 -> findViewById(ViewIdRes.tvOdd2)
        2 -> findViewById(ViewIdRes.tvOdd3)
        else -> null
    }

    private fun getOutcomeClickView(index: Int): View? = when (index) {
        0 -> findViewById(ViewIdRes.outcomeContainer1)
        1 -> findViewById(ViewIdRes.outcomeContainer2)
        2 -> findViewById(ViewIdRes.outcomeContainer3)
        else -> null
    }

    private fun getDownArrowView(index: Int): ImageView? = when (index) {
        0 -> findViewById(ViewIdRes.ivArrowDown1)
        1 -> findViewById(ViewIdRes.ivArrowDown2)
        2 -> findViewById(ViewIdRes.ivArrowDown3)
        else -> null
    }

    private fun getUpArrowView(index: Int): ImageView? = when (index) {
        0 -> findViewById(ViewIdRes.ivArrowUp1)
        1 -> findViewById(ViewIdRes.ivArrowUp2)
        2 -> findViewById(ViewIdRes.ivArrowUp3)
        else -> null
    }

    private fun getRippleView(index: Int): ImageView? = when (index) {
        0 -> findViewById(ViewIdRes.ivRipple1)
        1 -> findViewById(ViewIdRes.ivRipple2)
        2 -> findViewById(ViewIdRes.ivRipple3)
        else -> null
    }

    private fun getUnselectedRippleView(index: Int): ImageView? = when (index) {
        0 -> findViewById(ViewIdRes.ivUnselectedRipple1)
        1 -> findViewById(ViewIdRes.ivUnselectedRipple2)
        2 -> findViewById(ViewIdRes.ivUnselectedRipple3)
        else -> null
    }
}
