/*
 * Selects the line by subcategory id; equal ids compare equal.
 */
package brarono.app.core.data.model.sport.filter

data class SubCategoryFilterArg(override val categoryId: Long) : SportCategoryFilterArg(categoryId)
