/*
 * Checks whether OutcomeWidthChecker says a group's outcome titles fit in the set number of
 * columns at the set screen width. Native graphics mode is used so the text is measured for real.
 * The checker keeps the width and column count between calls, so each check uses the latest values
 * set.
 */
package app.coroutines

import brarono.app.core.data.model.markets.Outcome
import brarono.app.core.data.model.markets.OutcomeGroup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutcomeWidthCheckerTest {

    /**
     * Builds outcomes that are identical except for typeTitle, so only the title length can change
     * the result.
     */
    private fun group(vararg titles: String) =
        OutcomeGroup(outcomes = titles.map { Outcome(id = 1, lineId = 1, alias = null, typeTitle = it, title = null, odd = 1.85, active = true, closed = false, oddTitle = "1.85") }.toMutableList(), inFavorites = false, weight = 0)

    @Test
    fun longTitlesDropToFewerColumnsWhileShortOnesKeepThem() {
        val checker = OutcomeWidthChecker(RuntimeEnvironment.getApplication())
        checker.setScreenWidth(360)
        val short = group("1", "X", "2")
        val long = group("Both teams to score in the second half and over 2.5", "Neither team to score in the second half")

        checker.setColumnCount(3)
        assertTrue(checker.fits(short))
        checker.setColumnCount(2)
        // Two long titles do not fit in two columns at a width of 360.
        assertFalse(checker.fits(long))
        checker.setColumnCount(1)
        // The same long group fits once there is a single column and the width is 2000.
        checker.setScreenWidth(2000)
        assertTrue(checker.fits(long))
    }
}
