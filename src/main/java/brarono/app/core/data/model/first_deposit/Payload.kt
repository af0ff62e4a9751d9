/*
 * Gson-mapped pair of strings: the JSON key "time" fills timeSeconds and "sum" fills sum.
 */
package brarono.app.core.data.model.first_deposit

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("time")
    var timeSeconds: String,

    @SerializedName("sum")
    var sum: String
)
