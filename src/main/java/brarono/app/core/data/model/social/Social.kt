/*
 * Gson model of a social entry with a mutable name and URL.
 */
package brarono.app.core.data.model.social

import com.google.gson.annotations.SerializedName

data class Social(
        @SerializedName("name")
        var name: String,

        @SerializedName("url")
        var url: String
)
