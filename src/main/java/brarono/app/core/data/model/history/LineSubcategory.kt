/*
 * Subcategory title with its LineCategory, linking Match to LineCategory in the nested JSON.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class LineSubcategory(
    @SerializedName("title")
    var title: String,
    @SerializedName("line_category")
    var lineCategory: LineCategory
)
