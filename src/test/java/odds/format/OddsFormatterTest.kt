/*
 * Checks each odds formatter on sample decimal odds, with evens at 2.0 as the point around which
 * signs and forms change.
 */
package odds.format

import org.junit.Assert.assertEquals
import org.junit.Test

class OddsFormatterTest {

    @Test
    fun americanOddsArePositiveFromEvensAndNegativeBelow() {
        val formatter = AmericanOddsFormatter()
        // 3.0 pays 2 to 1, giving +200; 1.5 needs 200 staked to win 100, giving -200; evens comes
        // out unsigned as 100, and 1.0 gives +0.
        assertEquals("+200", formatter.formatOdds(3.0))
        assertEquals("-200", formatter.formatOdds(1.5))
        assertEquals("100", formatter.formatOdds(2.0))
        assertEquals("+0", formatter.formatOdds(1.0))
    }

    @Test
    fun decimalOddsAreCutToTwoPlacesWithoutRounding() {
        val formatter = DecimalOddsFormatter()
        // 2.456 becomes 2.45 rather than 2.46, and trailing zeros are dropped, so 2.0 prints as 2.
        assertEquals("2.45", formatter.formatOdds(2.456))
        assertEquals("2", formatter.formatOdds(2.0))
        assertEquals("1.9", formatter.formatOdds(1.9))
    }

    @Test
    fun fractionalOddsGiveTheProfitAsAFraction() {
        val formatter = FractionalOddsFormatter()
        // The profit per unit staked: 2.5 leaves 1.5, written 3/2; evens gives 1/1, and 1.0, with
        // no profit, gives 0.
        assertEquals("3/2", formatter.formatOdds(2.5))
        assertEquals("1/1", formatter.formatOdds(2.0))
        assertEquals("0", formatter.formatOdds(1.0))
    }

    @Test
    fun netOddsRoundTiesTowardZero() {
        val formatter = NetOddsFormatter()
        // The stake is subtracted: 3.125 gives 2.125, whose tie is rounded toward zero to 2.12.
        assertEquals("1.5", formatter.formatOdds(2.5))
        assertEquals("2.12", formatter.formatOdds(3.125))
    }

    @Test
    fun symmetricAndAsymmetricOddsMirrorEachOtherAroundEvens() {
        val symmetric = SymmetricOddsFormatter()
        val asymmetric = AsymmetricOddsFormatter()
        // Symmetric: below evens 1.5 gives -2.00, that is 1 over its 0.5 profit, and above evens
        // 3.0 gives its 2.00 profit as +2.00; asymmetric turns these into +0.50 and -0.50, and
        // both print evens as 1.00.
        assertEquals("-2.00", symmetric.formatOdds(1.5))
        assertEquals("+2.00", symmetric.formatOdds(3.0))
        assertEquals("1.00", symmetric.formatOdds(2.0))
        assertEquals("+0.50", asymmetric.formatOdds(1.5))
        assertEquals("-0.50", asymmetric.formatOdds(3.0))
        assertEquals("1.00", asymmetric.formatOdds(2.0))
    }
}
