/*
 * Holds a Gson-mapped promotion banner with its text, images, an ordering weight, the places it
 * shows in with a separate place weight, the linked product and a URL.
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName

data class Promotion(@SerializedName("id") val id: Long,
                     @SerializedName("title") val title: String,
                     @SerializedName("description") val description: String,
                     @SerializedName("image") val image: String,
                     @SerializedName("mobileImage") val mobileImage: String?,
                     @SerializedName("weight") val weight: Int,
                     @SerializedName("places") val places: List<Place>,
                     @SerializedName("placeWeight") val placeWeight: Int,
                     @SerializedName("product") val product: Product,
                     @SerializedName("url") val url: String)
