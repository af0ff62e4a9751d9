/*
 * Builds a prize table card for a toto drawing: bindDrawing clears the card's container, computes
 * one row per guessed-outcome count from 9 to 15, and adds them with the highest count on top.
 * Rows 9 to 14 take their percentage from the drawing's prizeFund map and their money from the
 * pool. Row 15 shows the jackpot, and each row is a PotentialWinRowView bound with preformatted
 * strings.
 */
package io.monolith.feature.toto.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.screen.CardLayoutBinding
import app.core.common.Currency2
import app.core.resources.StringRes
import brarono.app.core.data.model.toto.info.TotoDrawingInfo
import java.math.BigDecimal
import numbers.NumberUtils

class PotentialWinTableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = CardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindDrawing(totoDrawingInfo: TotoDrawingInfo, currency: String) {
        // Throws NullPointerException when the drawing is absent, so callers must only pass info
        // that has a drawing set.
        val drawingInfo = totoDrawingInfo.drawing!!
        // Clearing first makes a repeated bind replace the rows rather than append seven more.
        binding.container.removeAllViews()

        // A missing pool becomes 0.0, so rows 9 to 14 all show zero while the jackpot row still
        // shows its value.
        val moneyPool = drawingInfo.summary.moneyPool?.toDouble() ?: 0.0
        // toBigInteger drops any fraction, so a jackpot of 1500.75 is shown as 1500.
        val jackpot = BigDecimal(drawingInfo.summary.jackpot).toBigInteger().toString()

        // Each row pays the cumulative prize fund share of 90% of the money pool
        val title9 = context.getString(StringRes.totoGuessedCount, "9")
        // A missing key for any count from 9 to 14 aborts the whole bind with an empty-message
        // IllegalStateException, and the container stays empty because it was already cleared.
        val part9 = drawingInfo.prizeFund["9"] ?: throw IllegalStateException("")
        val parthV9 = "$part9%"
        val potentialWin9 = NumberUtils.round(part9 * moneyPool * 0.9 * 0.01)
        val potentialWin9V = Currency2.formatWithCode(currency, potentialWin9)
        val rowView9 = PotentialWinRowView(context).apply { bind(title9, parthV9, potentialWin9V) }

        val title10 = context.getString(StringRes.totoGuessedCount, "10")
        val part10 = drawingInfo.prizeFund["10"] ?: throw IllegalStateException("")
        val parthV10 = "$part10%"
        // Worked example: shares of 5 and 10 with a pool of 1000 give (5 + 10) * 1000 * 0.9 * 0.01
        // = 135 for this row.
        val potentialWin10 = NumberUtils.round((part9 + part10) * moneyPool * 0.9 * 0.01)
        val potentialWin10V = Currency2.formatWithCode(currency, potentialWin10)
        val rowView10 = PotentialWinRowView(context).apply { bind(title10, parthV10, potentialWin10V) }

        val title11 = context.getString(StringRes.totoGuessedCount, "11")
        val part11 = drawingInfo.prizeFund["11"] ?: throw IllegalStateException("")
        val parthV11 = "$part11%"
        val potentialWin11 = NumberUtils.round((part9 + part10 + part11) * moneyPool * 0.9 * 0.01)
        val potentialWin11V = Currency2.formatWithCode(currency, potentialWin11)
        val rowView11 = PotentialWinRowView(context).apply { bind(title11, parthV11, potentialWin11V) }

        val title12 = context.getString(StringRes.totoGuessedCount, "12")
        val part12 = drawingInfo.prizeFund["12"] ?: throw IllegalStateException("")
        val parthV12 = "$part12%"
        val potentialWin12 = Math.round((part9 + part10 + part11 + part12) * moneyPool * 0.9 * 0.01)
        val potentialWin12V = Currency2.formatWithCode(currency, potentialWin12)
        val rowView12 = PotentialWinRowView(context).apply { bind(title12, parthV12, potentialWin12V) }

        val title13 = context.getString(StringRes.totoGuessedCount, "13")
        val part13 = drawingInfo.prizeFund["13"] ?: throw IllegalStateException("")
        val parthV13 = "$part13%"
        val potentialWin13 = NumberUtils.round((part9 + part10 + part11 + part12 + part13) * moneyPool * 0.9 * 0.01)
        val potentialWin13V = Currency2.formatWithCode(currency, potentialWin13)
        val rowView13 = PotentialWinRowView(context).apply { bind(title13, parthV13, potentialWin13V) }

        val title14 = context.getString(StringRes.totoGuessedCount, "14")
        val part14 = drawingInfo.prizeFund["14"] ?: throw IllegalStateException("")
        val parthV14 = "$part14%"
        val potentialWin14 = NumberUtils.round((part9 + part10 + part11 + part12 + part13 + part14) * moneyPool * 0.9 * 0.01)
        val potentialWin14V = Currency2.formatWithCode(currency, potentialWin14)
        val rowView14 = PotentialWinRowView(context).apply { bind(title14, parthV14, potentialWin14V) }

        val title15 = context.getString(StringRes.totoGuessedCount, "15")
        // The top row shows a jackpot label instead of a percentage, and its amount is the jackpot
        // rather than a pool share.
        val part15 = context.getString(StringRes.totoJackpot)
        val potentialWin15V = Currency2.formatWithCode(currency, jackpot)
        val rowView15 = PotentialWinRowView(context).apply { bind(title15, part15, potentialWin15V) }

        // Rows are added in descending order, so 15 guessed outcomes sits first and 9 sits last.
        binding.container.addView(rowView15)
        binding.container.addView(rowView14)
        binding.container.addView(rowView13)
        binding.container.addView(rowView12)
        binding.container.addView(rowView11)
        binding.container.addView(rowView10)
        binding.container.addView(rowView9)
    }
}
