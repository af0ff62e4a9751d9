/*
 * Puts two keyed Bundles into an ExtendableSavedState, writes it to a Parcel and reads it back
 * through CREATOR. It then checks the count, both keys and each value.
 */
package app.savedstate

import android.os.Bundle
import android.os.Parcel
import android.view.AbsSavedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtendableSavedStateTest {

    @Test
    fun keyedStatesSurviveAParcel() {
        val state = ExtendableSavedState(AbsSavedState.EMPTY_STATE)
        state.states.put("first", Bundle().apply { putInt("n", 1) })
        state.states.put("second", Bundle().apply { putString("s", "two") })
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Writing leaves the data position at the end of the parcel. Rewinding it to 0 lets
        // createFromParcel read from the first written byte.
        parcel.setDataPosition(0)
        val restored = ExtendableSavedState.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(2, restored.states.size())
        assertEquals(1, restored.states.get("first")!!.getInt("n"))
        assertEquals("two", restored.states.get("second")!!.getString("s"))
    }
}
