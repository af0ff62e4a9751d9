/*
 * Holds one quest parsed by Gson: its type and how many actions were performed against the count
 * needed to finish.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class Quest (
    @SerializedName("type")
    var type: String,
    @SerializedName("actionCountPerformed")
    var actionCountPerformed: Int,
    @SerializedName("actionCountToFinish")
    var actionCountToFinish: Int
) {

    /**
     * Declared outside the primary constructor, so the data-class equals, hashCode and copy ignore
     * it.
     */
    var descriptionTranslation : CharSequence = ""

    /**
     * Known values for type; because type is a plain String, a quest with any other type still
     * parses.
     */
    companion object {
        const val TYPE_PROFILE_COMPLETING = "profile_completing"
        const val TYPE_CASINO_SPIN = "casino_spin"
        const val TYPE_LIVE_CASINO_SPIN = "live_casino_spin"
        const val TYPE_FIRST_CASINO_SPIN = "first_casino_spin"
        const val TYPE_FIVE_CASINO_SPIN = "five_casino_spins"
   }
}
