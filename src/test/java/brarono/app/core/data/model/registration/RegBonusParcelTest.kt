/*
 * Writes registration bonuses of both kinds into one Android Parcel and reads them back, checking
 * that their ids and texts survive. Robolectric supplies a working Parcel on the JVM.
 */
package brarono.app.core.data.model.registration

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegBonusParcelTest {

    /**
     * Writes all bonuses one after another, rewinds, then reads exactly as many back in the same
     * order. writeParcelable stores each object's class along with its data, so each read yields
     * the right subtype.
     */
    private fun roundTrip(bonuses: List<RegBonus>): List<RegBonus> {
        val parcel = Parcel.obtain()
        try {
            bonuses.forEach { parcel.writeParcelable(it, 0) }
            // Without rewinding, the first read would start past the written data.
            parcel.setDataPosition(0)
            return bonuses.map { parcel.readParcelable<RegBonus>(RegBonus::class.java.classLoader)!! }
        } finally {
            // Recycling in finally returns the parcel to its pool even when a read or a cast
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun bonusesSurviveAParcelWithTheirIdsAndTexts() {
        val turkey = TurkeyRegBonus(RegBonusId.CASINO_ID, "Bonus", "Up to 100%", null, "No bonus")
        val default = DefaultRegBonus(RegBonusId.SPORT_ID, multiplierText = "x2", amountText = "100")

        val restored = roundTrip(listOf(turkey, default, TurkeyRegBonus(RegBonusId.REFUSAL_ID)))

        val restoredTurkey = restored[0] as TurkeyRegBonus
        assertEquals(RegBonusId.CASINO_ID, restoredTurkey.id)
        assertEquals("Bonus", restoredTurkey.bonusTitle.toString())
        assertEquals("Up to 100%", restoredTurkey.bonusDesc.toString())
        // A null text stays null after the trip.
        assertEquals(null, restoredTurkey.rejectTitle)
        assertEquals("No bonus", restoredTurkey.rejectDesc.toString())
        val restoredDefault = restored[1] as DefaultRegBonus
        assertEquals(RegBonusId.SPORT_ID, restoredDefault.id)
        assertEquals("x2", restoredDefault.multiplierText.toString())
        assertEquals("100", restoredDefault.amountText.toString())
        // The bonus built from the id alone compares equal after the trip, so its default fields
        // have to survive as well.
        assertEquals(TurkeyRegBonus(RegBonusId.REFUSAL_ID), restored[2])
    }
}
