/*
 * Checks the rows SubLinesAdapter builds from line items, named by view type. In grouped mode a
 * title row opens each new tourney (sub-category). That title is kept across later pages and
 * removed once its last line is dropped. Ungrouped and pinned lines show as cards.
 */
package sport.lines.adapter

import androidx.test.core.app.ApplicationProvider
import app.broadcast.command.OutcomeUpdateMapper
import app.lines.model.SubLineItemWrapper
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.LineHierarchy.LinesHierarchy.Sport.SuperCategory.SubCategory.Line
import brarono.app.core.data.model.sport.SubLineItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubLinesAdapterTest {

    /**
     * Builds a minimal line. Its id is the lineId, and its single outcome id is lineId * 10. The
     * sub-category id places it in a tourney.
     */
    private fun line(lineId: Long, subCategoryId: Long, pinned: Boolean = false): SubLineItemWrapper {
        val match = Line.Match(
            beginAt = 0, id = lineId, inTop = false, matchInCampaign = null, score = null,
            periodNumber = null, scores = null, stat = null,
            team1 = Line.Match.Team(1, "", "A"), team2 = Line.Match.Team(2, "", "B"),
            title = null, matchTime = null, widgets = null
        )
        val outcome = Line.Outcome(
            selected = false, active = true, odd = 1.5, closed = false, id = lineId * 10,
            lineId = lineId, alias = "1", title = "1", typeTitle = "1X2"
        )
        val line = Line(match, false, mutableListOf(outcome), lineId, 0, false, false, 0)
        // The model line is passed where the item expects the generic Line of Outcome, so the cast
        // is unchecked.
        @Suppress("UNCHECKED_CAST")
        return SubLineItemWrapper(
            SubLineItem(
                superCategoryId = 1, superCategoryTitle = "England", subCategoryId = subCategoryId,
                subCategoryTitle = "League $subCategoryId", subIsInFavourites = false,
                line = line as brarono.app.core.data.model.sport.Line<Outcome>, sportId = 1,
                sportIcon = null, sportTitle = "Football", isPinned = pinned, matchPeriodTitleRes = null
            )
        )
    }

    /** Names the rows by their view types: a line card, a compact line, or a tourney title. */
    private class Rows : SubLinesAdapter(ApplicationProvider.getApplicationContext()) {
        /**
         * Maps each adapter position to "card", "line" or "title". Any view type other than the
         * two line types counts as a title.
         */
        fun names(): List<String> = (0 until itemCount).map { position ->
            when (getItemViewType(position)) {
                TYPE_CARD_WIDE_LINE -> "card"
                TYPE_COMPACT_LINE -> "line"
                else -> "title"
            }
        }
    }

    private fun adapter() = Rows()

    @Test
    fun groupedLinesGetATitleForEachNewTourneyAndDroppingTheLastLineDropsItsTitle() {
        val adapter = adapter()
        // Sub-categories 5, 5, 7 give two tourneys, so two titles with their lines.
        adapter.setItems(
            listOf(line(1, 5), line(2, 5), line(3, 7)), favoritesEnabled = false,
            commandCreator = OutcomeUpdateMapper.createDefault(), isGrouped = true, isTopLive = false, isCyber = false
        )
        assertEquals(listOf("title", "line", "line", "title", "line"), adapter.names())

        // A later page continues the grouping of the last tourney instead of repeating its title.
        adapter.addItems(listOf(line(4, 7)))
        assertEquals(listOf("title", "line", "line", "title", "line", "line"), adapter.names())

        adapter.dropLine(4)
        adapter.dropLine(3)
        assertEquals(listOf("title", "line", "line"), adapter.names())
    }

    @Test
    fun ungroupedAndPinnedLinesAreCards() {
        val adapter = adapter()
        // updateLines shows every line as a card, whatever its tourney.
        adapter.updateLines(
            listOf(line(1, 5), line(2, 7)), favoritesEnabled = true,
            oddsUpdateMapper = OutcomeUpdateMapper.createDefault(), textOutcome = false, showTimer = true,
            insertRemainingNumber = false
        )
        assertEquals(listOf("card", "card"), adapter.names())

        // The pinned line is a card. The next line, from the same tourney 5, still gets a title
        // because a card came before it.
        adapter.setItems(
            listOf(line(1, 5, pinned = true), line(2, 5)), favoritesEnabled = false,
            commandCreator = OutcomeUpdateMapper.createDefault(), isGrouped = true, isTopLive = false, isCyber = false
        )
        // A pinned line keeps its card; the tourney after it gets its title again.
        assertEquals(listOf("card", "title", "line"), adapter.names())
    }
}
