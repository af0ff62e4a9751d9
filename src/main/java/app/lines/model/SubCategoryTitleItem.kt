/*
 * Subcategory row tying sub, super and sport ids together, with a mutable favorites flag.
 */
package app.lines.model

data class SubCategoryTitleItem(
    val subTitle: String,
    val subId: Long,
    val superTitle: String,
    val superId: Long,
    val sportId: Long,
    val sportIcon: String?,
    var inFavorites: Boolean
) : ListItem()
