/*
 * Pairs a type key with its display title, both mapped from JSON.
 */
package brarono.app.core.data.model.coupon.response

import com.google.gson.annotations.SerializedName

data class PossibleType(
    @SerializedName("type") var type: String,
    @SerializedName("title") var title: String
)
