/*
 * Gson wrapper holding the supercategory_dto_collection array as SuperCategory objects.
 */
package brarono.app.core.data.model.sport

import com.google.gson.annotations.SerializedName

data class SuperCategories(
    @SerializedName("supercategory_dto_collection")
    val superCategories: List<SuperCategory>
)
