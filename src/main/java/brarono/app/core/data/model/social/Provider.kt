/*
 * Gson model of one provider, pairing a name with a URL.
 */
package brarono.app.core.data.model.social

import com.google.gson.annotations.SerializedName

data class Provider(
        @SerializedName("name")
        val name: String,

        @SerializedName("url")
        val url: String
)
