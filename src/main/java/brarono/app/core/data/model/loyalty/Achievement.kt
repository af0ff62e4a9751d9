package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * A loyalty achievement. Progress is currentAmount out of totalAmount where the server sends an
 * amount, else out of count; completed comes from the server, not from the amounts.
 */
data class Achievement(
    @SerializedName("type")
    val type: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("labelTranslate")
    val labelTranslate: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("totalAmount")
    val totalAmount: Double?,
    @SerializedName("currentAmount")
    val currentAmount: Double?,
    @SerializedName("completed")
    val completed: Boolean
)
