/*
 * Gson model of one supercategory entry, where count_matches maps to lineCount and alpha3 to
 * countryIso, with an optional nested Country.
 */
package brarono.app.core.data.model.sport

import com.google.gson.annotations.SerializedName

data class SuperCategory(
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("country")
    val country: Country?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("count_matches")
    val lineCount: Int,
    @SerializedName("alpha3")
    val countryIso: String?
) {
    /**
     * Nested id and name pair from the country JSON object.
     */
    data class Country(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )
}
