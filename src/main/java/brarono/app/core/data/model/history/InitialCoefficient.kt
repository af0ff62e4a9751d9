/*
 * Holds the coefficient Gson reads from "initial_coefficient", plus a mutable title that equals
 * ignores.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class InitialCoefficient(
    @SerializedName("initial_coefficient")
    val initialCoefficient: Double,
) {
    var oddTitle: String = ""
}
