package io.monolith.feature.sport.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import brarono.app.core.data.model.Outcome

/**
 * The outcome buttons of a line row (1X2, handicap or total): one cell per outcome with its type
 * and odd, in the colours of its state, and a last "+N" cell that opens the line when it has more
 * markets. A tap on an enabled cell reports its outcome.
 */
class Outcomes1X2ForaTotalView(context: Context, attrs: AttributeSet?) : BaseOutcomesView(context, attrs) {

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    private var outcomes = listOf<Outcome>()

    private val cells = mutableListOf<Cell>()

    private val moreCell = TextView(context).apply {
        gravity = Gravity.CENTER
        setOnClickListener { onEnterLineClick?.invoke() }
    }

    private var disabled = false

    init {
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initPreview()
    }

    override fun setOutcomes(outcomes: List<Outcome>, availableMarkets: Int?, fillWidth: Boolean) {
        this.outcomes = outcomes
        disabled = false
        row.removeAllViews()
        while (cells.size < outcomes.size) cells += Cell(context)
        outcomes.forEachIndexed { index, outcome ->
            val cell = cells[index]
            // A cell is as wide as its label at least ("Handicap"), and shares what is left.
            row.addView(cell.root, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f))
            bindOutcome(cell, outcome)
        }
        // Markets beyond those shown are offered through the line screen.
        val more = (availableMarkets ?: 0) - outcomes.size
        if (more > 0) {
            moreCell.text = "+$more"
            moreCell.setTextColor(getTextColor(true, false))
            row.addView(moreCell, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        refreshOddArrowColors()
    }

    /** Shows [outcomes] in their own states, undoing an earlier [disableOutcomes]. */
    fun setOutcomesDefault(outcomes: List<Outcome>, availableMarkets: Int? = null) {
        setOutcomes(outcomes, availableMarkets)
    }

    /** Greys out every outcome and stops their taps, as a suspended line needs. */
    fun disableOutcomes() {
        disabled = true
        outcomes.forEachIndexed { index, outcome -> bindOutcome(cells[index], outcome) }
    }

    private fun isEnabled(outcome: Outcome) = !disabled && outcome.isEnabled()

    private fun bindOutcome(cell: Cell, outcome: Outcome) {
        val enabled = isEnabled(outcome)
        cell.type.text = outcome.typeTitle
        // A total's or handicap's title cell shows the market's parameter, which no odds format converts.
        cell.odd.text = if (outcome.isTitle()) outcome.title else outcome.oddTitle
        cell.type.setTextColor(getTextColor(enabled, outcome.selected))
        cell.odd.setTextColor(getOddColor(enabled, oddArrows[outcome.id]?.typeChanging, outcome.selected))
        val background = when {
            !enabled -> backgroundResIdDisabled
            outcome.selected -> backgroundResIdSelected
            else -> backgroundResId
        }
        cell.root.background = ContextCompat.getDrawable(context, background)
        cell.root.isEnabled = enabled
        if (enabled) cell.root.setOnClickListener { onOutcomeClick?.invoke(outcome) }
        else cell.root.setOnClickListener(null)
    }

    override fun refreshOddArrowColors() {
        outcomes.forEachIndexed { index, outcome ->
            val enabled = isEnabled(outcome)
            cells[index].odd.setTextColor(getOddColor(enabled, oddArrows[outcome.id]?.typeChanging, outcome.selected))
        }
    }

    override fun getSampleOutcomes() = listOf(
        SimpleOutcome(1.9, "1", false),
        SimpleOutcome(3.4, "X", true),
        SimpleOutcome(4.2, "2", false)
    )

    private class Cell(context: Context) {
        val type = TextView(context).apply { gravity = Gravity.CENTER; maxLines = 1 }
        val odd = TextView(context).apply { gravity = Gravity.CENTER }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(type)
            addView(odd)
        }
    }
}

/**
 * Shows [outcomes] of a market group; a group that stands alone ([isVertical]) lets its outcomes
 * fill the width.
 */
fun BaseOutcomesView.setOutcomes(outcomes: List<Outcome>, isVertical: Boolean) {
    setOutcomes(outcomes, null, fillWidth = isVertical)
}
