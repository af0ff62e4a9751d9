package brarono.app.core.data.model.dradalor

import com.google.gson.annotations.SerializedName

/**
 * Body of the dradalor rejection call: the id of the dradalor to reject.
 */
data class FreebetId(
    @SerializedName("id") val id: Long
)
