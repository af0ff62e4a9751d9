package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class LiveCasinoLanguage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
) {
    /**
     * Not part of equals or hashCode, and filled in after parsing.
     */
    var title: String? = null
}
