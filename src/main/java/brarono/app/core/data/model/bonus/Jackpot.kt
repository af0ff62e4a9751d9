/*
 * Holds a Gson-mapped jackpot amount, its currency code and any error messages, where the value -1
 * marks an undefined jackpot.
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName

data class Jackpot(
    @SerializedName("value") var value: Int?,
    @SerializedName("currencyCode") var currencyCode: String = "",
    @SerializedName("errors") var errors: List<String>? = null
) {

    /**
     * Only the exact -1 sentinel counts, so a null value returns false.
     */
    fun isUndefined(): Boolean = value == UNDEFINED

    companion object {
        const val UNDEFINED = -1
    }

}
