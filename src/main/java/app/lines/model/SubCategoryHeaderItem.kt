/*
 * Subcategory header row whose mutable inFavorites flag also affects data-class equality and hash.
 */
package app.lines.model

data class SubCategoryHeaderItem(val titleRes: Int?, val subId: Long, var inFavorites: Boolean) : ListItem()
