/*
 * Holds a status string and the list of freebets read from the "data" JSON key.
 */
package brarono.app.core.data.model.dradalor

import com.google.gson.annotations.SerializedName

data class FreebetsList(
    @SerializedName("status")
    val status: String,

    @SerializedName("data")
    val freebets: List<Dradalor>
)
