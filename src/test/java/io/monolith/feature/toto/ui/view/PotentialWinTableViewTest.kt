/*
 * Checks the toto potential-win table. It is bound with a drawing whose prize fund maps
 * guessed-event counts to percent shares. Each test reads the title, share and amount text of
 * every row in layout order. One test checks the computed amounts, and the other checks that a
 * missing share makes binding fail.
 */
package io.monolith.feature.toto.ui.view

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import brarono.app.R
import brarono.app.core.data.model.toto.Summary
import brarono.app.core.data.model.toto.info.TotoDrawing
import brarono.app.core.data.model.toto.info.TotoDrawingInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PotentialWinTableViewTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App)

    /**
     * Only the prize fund varies; the summary values 900 and 5000.75 are what the amounts checked
     * below come from.
     */
    private fun drawing(prizeFund: Map<String, Int>) = TotoDrawingInfo(
        "ok", "USD",
        TotoDrawing(1, prizeFund, emptyList(), false, 0, Summary(3, 7, "1000", "900", "5000.75"), null),
        null, null
    )

    /**
     * Collects the row views depth-first, in layout order.
     */
    private fun rowViews(view: android.view.View): List<PotentialWinRowView> = when (view) {
        is PotentialWinRowView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rowViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * For each row, the texts of its title, share and amount.
     */
    private fun rows(table: PotentialWinTableView): List<List<String>> = rowViews(table).map { row ->
        listOf(R.id.p09b_potential_win_title, R.id.p09b_potential_win_part, R.id.p09b_potential_win_amount)
            .map { row.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun `each row pays the shares up to its count of ninety percent of the pool, the top row the jackpot`() {
        val table = PotentialWinTableView(context, null)
        table.bindDrawing(drawing((9..14).associate { it.toString() to 10 }), "USD")
        // Bound twice, so the rows must be replaced rather than added: there are still seven.
        table.bindDrawing(drawing((9..14).associate { it.toString() to 10 }), "USD")

        val rows = rows(table)
        // Six shares for 9 to 14, plus the top row.
        assertEquals(7, rows.size)
        // The top row shows the jackpot, 5000.75, grouped with a space.
        assertTrue(rows[0][2], rows[0][2].startsWith("5 000"))
        assertEquals("10%", rows[6][1])
        // 10% of 900 for nine guessed events, 60% of 900 for fourteen.
        assertTrue(rows[6][2], rows[6][2].startsWith("90"))
        // Fourteen sums the six shares from 9 to 14: 6 × 10% = 60% of 900 = 540.
        assertTrue(rows[1][2], rows[1][2].startsWith("540"))
    }

    @Test(expected = IllegalStateException::class)
    fun `a draw without the share of a row cannot be shown`() {
        // Only share 9 exists, so the row for 10 has no share and binding throws.
        PotentialWinTableView(context, null).bindDrawing(drawing(mapOf("9" to 10)), "USD")
    }
}
