/*
 * Gson-mapped first-deposit offer with currency, an amount kept as text, and a Double maximum
 * coefficient.
 */
package brarono.app.core.data.model.first_deposit

import com.google.gson.annotations.SerializedName

data class FirstDepositInfo(
    @SerializedName("currency")
    var currency: String,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("maxCoefficient")
    var maxCoefficient: Double
) {
    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy ignore it; it
     * starts null.
     */
    var freespinCount: CharSequence? = null
}
