/*
 * Robolectric test of event search from the pre-match sport screen: a typed fragment lists the
 * matching lines, and an unmatched one shows the empty state.
 */
package jobs.d

import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 47: searching events by a typed text, and the empty state when nothing matches. */
@RunWith(RobolectricTestRunner::class)
class SearchLinesTest {

    @Test
    fun aTeamsNameFindsItsLineAndAnUnknownTextShowsNothingFound() {
        program {
            tap("#lines_block_pregame_more")
            tap("#sportMenuSearch")
            // "chel" matches Chelsea, whose line also shows Arsenal; Liverpool's line has no
            // match.
            type("#search_src_text", "chel")
            assertTrue(shows("Chelsea") && shows("Arsenal"))
            assertFalse(shows("Liverpool"))
            type("#search_src_text", "zzz")
            assertTrue(shows("Nothing found"))
            assertFalse(shows("Chelsea"))
        }
    }
}
