package app.coroutines

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import brarono.app.core.data.model.markets.OutcomeGroup

/**
 * Decides whether a market's outcomes fit side by side in the chosen number of columns: each
 * outcome's type title and odd, in the outcome text size, must fit in one column's width. The screen
 * width and column count are set before [fits] is asked.
 */
class OutcomeWidthChecker(private val context: Context) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.resources.displayMetrics)
    }
    private var screenWidthPx = 0
    private var columnCount = 1

    fun setScreenWidth(screenWidthDp: Int) {
        screenWidthPx = DimensionUtils.dpToPx(context, screenWidthDp)
    }

    fun setColumnCount(count: Int) {
        columnCount = count.coerceAtLeast(1)
    }

    fun fits(group: OutcomeGroup): Boolean {
        val columnWidth = screenWidthPx / columnCount - DimensionUtils.dpToPx(context, COLUMN_PADDING_DP)
        // The repository asks before the odds are formatted, so the odd is measured as a number.
        return group.outcomes.all { paint.measureText(it.typeTitle) + paint.measureText(it.odd.toString()) <= columnWidth }
    }

    private companion object {
        const val TEXT_SIZE_SP = 14f
        /** The margins of a column and the gap between the title and the odd. */
        const val COLUMN_PADDING_DP = 24
    }
}
