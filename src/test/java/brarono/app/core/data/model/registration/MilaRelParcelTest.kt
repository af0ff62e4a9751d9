package brarono.app.core.data.model.registration

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MilaRelParcelTest {

    private fun roundTrip(bonuses: List<MilaRel>): List<MilaRel> {
        val parcel = Parcel.obtain()
        try {
            bonuses.forEach { parcel.writeParcelable(it, 0) }
            parcel.setDataPosition(0)
            return bonuses.map { parcel.readParcelable<MilaRel>(MilaRel::class.java.classLoader)!! }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun bonusesSurviveAParcelWithTheirIdsAndTexts() {
        val turkey = TurkeyMilaRel(MilaRelId.CASINO_ID, "Bonus", "Up to 100%", null, "No bonus")
        val default = DefaultMilaRel(MilaRelId.SPORT_ID, multiplierText = "x2", amountText = "100")

        val restored = roundTrip(listOf(turkey, default, TurkeyMilaRel(MilaRelId.REFUSAL_ID)))

        val restoredTurkey = restored[0] as TurkeyMilaRel
        assertEquals(MilaRelId.CASINO_ID, restoredTurkey.id)
        assertEquals("Bonus", restoredTurkey.bonusTitle.toString())
        assertEquals("Up to 100%", restoredTurkey.bonusDesc.toString())
        assertEquals(null, restoredTurkey.rejectTitle)
        assertEquals("No bonus", restoredTurkey.rejectDesc.toString())
        val restoredDefault = restored[1] as DefaultMilaRel
        assertEquals(MilaRelId.SPORT_ID, restoredDefault.id)
        assertEquals("x2", restoredDefault.multiplierText.toString())
        assertEquals("100", restoredDefault.amountText.toString())
        assertEquals(TurkeyMilaRel(MilaRelId.REFUSAL_ID), restored[2])
    }
}
