/*
 * Holds a topic's id, title and weight, as read by Gson from JSON.
 */
package brarono.app.core.data.model.faq

import com.google.gson.annotations.SerializedName

data class Topic(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("weight") val weight: Int
)
