/*
 * Tests that an array of RuleItem subtypes survives a Parcel round trip in order, with the bold
 * span on the styled text kept over the same range. The array is written with writeParcelableArray
 * and the read position is reset to zero. It is then read back with the RuleItem class loader
 * before the parcel is recycled.
 */
package brarono.app.core.data.model.bonus

import android.os.Parcel
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RuleItemParcelTest {

    @Test
    fun rulesListSurvivesDialogArgumentsWithStyledText() {
        val styled = SpannableString("Bold rule")
        styled.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val rules: Array<RuleItem> = arrayOf(SubTitle("Terms"), Rule(styled), Divider(), Rule("Plain"))

        val parcel = Parcel.obtain()
        parcel.writeParcelableArray(rules, 0)
        // Without rewinding, the read would start after the data that was just written.
        parcel.setDataPosition(0)
        // The class loader lets the parcel create each concrete RuleItem subtype.
        val restored = parcel.readParcelableArray(RuleItem::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(4, restored.size)
        assertEquals("Terms", (restored[0] as SubTitle).text.toString())
        val rule = (restored[1] as Rule).text as Spanned
        assertEquals("Bold rule", rule.toString())
        val span = rule.getSpans(0, rule.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, span.style)
        // The span must still cover characters 0 to 4, the word "Bold".
        assertEquals(0 to 4, rule.getSpanStart(span) to rule.getSpanEnd(span))
        assertTrue(restored[2] is Divider)
        assertEquals("Plain", (restored[3] as Rule).text.toString())
    }
}
