/*
 * Checks which string resource ScoreMapper.resolver chooses for a score label. The half-time,
 * penalty and overtime flags are tried in a fixed order of priority. After them come the match
 * count, then the period code, and last a default for each sport.
 */
package scoring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import resources.R

class ScoreMapperTest {

    private val mapper = ScoreMapper.resolver

    @Test
    fun labelsFollowTheirPriorityOrder() {
        // Without a sport code no label is chosen, even when halfTime is set.
        assertNull(mapper.scoreTypeFor(sportCode = null, halfTime = true))
        assertEquals(R.string.half_time, mapper.scoreTypeFor("soccer", halfTime = true, penaltiesScore = "1:0"))
        // For ice hockey, a penalties score beats the overtime score and picks the hockey-specific
        // penalties label.
        assertEquals(R.string.hockey_penalties, mapper.scoreTypeFor("ice-hockey", penaltiesScore = "1:0", overtimeScore = "1:1"))
        assertEquals(R.string.penalties, mapper.scoreTypeFor("handball", penaltiesScore = "1:0"))
        // A penalties score of "-:-" does not count as penalties, so the overtime score decides.
        assertEquals(R.string.overtime, mapper.scoreTypeFor("basketball", penaltiesScore = "-:-", overtimeScore = "2:2"))
        // Soccer skips the overtime label and falls through to the extra-time halves.
        assertEquals(R.string.first_half_extra_time, mapper.scoreTypeFor("soccer", overtimeScore = "1:1", firstHalfExtraTimeScore = "0:0"))
    }

    @Test
    fun countWinsOverPeriodCodeAndSportDefaultComesLast() {
        // A count of 3 gives the third quarter even though the period code says Q1.
        assertEquals(R.string.quarter_3, mapper.scoreTypeFor("basketball", periodCode = "Q1", count = 3))
        // A count of 9 has no quarter label. The result is null, and the mapper does not fall back
        // to the period code.
        assertNull(mapper.scoreTypeFor("basketball", periodCode = "Q1", count = 9))
        assertEquals(R.string.set_2, mapper.scoreTypeFor("tennis", periodCode = "set2"))
        // An unknown period code gives null instead of the sport default.
        assertNull(mapper.scoreTypeFor("tennis", periodCode = "tiebreak"))
        assertEquals(R.string.whole_match, mapper.scoreTypeFor("fifa", periodCode = "3"))
        assertEquals(R.string.halves, mapper.scoreTypeFor("soccer"))
        // A sport the mapper does not know still gets the generic periods label.
        assertEquals(R.string.periods, mapper.scoreTypeFor("curling-unknown"))
    }
}
