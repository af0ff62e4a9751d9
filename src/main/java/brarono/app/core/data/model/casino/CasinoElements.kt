/*
 * Gson model for a list of elements, each pairing a Long id with a name.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoElements(
        @SerializedName("elements")
        var elements: List<Element>
) {

    data class Element(
            @SerializedName("id")
            var id: Long,
            @SerializedName("name")
            var name: String
    )
}
