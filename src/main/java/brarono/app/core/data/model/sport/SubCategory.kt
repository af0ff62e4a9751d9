package brarono.app.core.data.model.sport

import com.google.gson.annotations.SerializedName

/**
 * Represents a subcategory within the sports hierarchy.
 *
 * @property id Unique subcategory identifier
 * @property superCategoryId ID of parent supercategory
 * @property lineCategoryId ID of the line category
 * @property categoryCode Category code, may be null
 * @property sportIcon Icon identifier for the sport
 * @property matchCount Number of matches in this subcategory
 * @property title Subcategory title
 * @property titleNew Alternative title (may be null)
 * @property weight Subcategory position weight for sorting
 */
data class SubCategory(
    // Core identifiers
    @SerializedName("id") val id: Long,
    @SerializedName("supercategory_id") val superCategoryId: Long?,
    @SerializedName("line_category_id") val lineCategoryId: Long?,
    @SerializedName("category_code") val categoryCode: String?,

    // Display fields
    @SerializedName("category_image_name") val sportIcon: String?,
    @SerializedName("match_count") val matchCount: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("title_new") val titleNew: String?,

    // Sorting/ordering
    @SerializedName("weight_in_left_menu") val weight: Int?
) {
    /**
     * Returns display title with priority: title_new > title > empty string.
     */
    val displayTitle: String
        get() = titleNew ?: title ?: ""
}
