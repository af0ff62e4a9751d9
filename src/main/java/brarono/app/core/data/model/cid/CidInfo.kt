package brarono.app.core.data.model.cid

import com.google.gson.annotations.SerializedName

/**
 * Install attribution data, read from the bundled analytics.json or from the repack API: the
 * click id, stream code, tracker link, SSO token and the repack id to look newer data up by.
 */
data class CidInfo(
    @SerializedName("cid") val cid: String? = null,
    @SerializedName("stream") val stream: String? = null,
    @SerializedName("trackerLink") val trackerLink: String? = null,
    @SerializedName("sso") val sso: String? = null,
    @SerializedName("repackId") val repackId: String? = null
) {
    companion object {
        fun empty() = CidInfo()
    }
}
