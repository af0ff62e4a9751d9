/*
 * Plain value holder whose fields default to -1, an empty title or null.
 */
package brarono.app.core.data.model.sport

data class SuperCategoryData(
    val lineType: Int = -1,
    val sportId: Long = -1,
    val superCategoryId: Long = -1,
    val superCategoryTitle: String = "",
    val defaultSubCategoryId: Long? = null
)
