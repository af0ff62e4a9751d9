/*
 * Selects the line by super category id; equal ids compare equal.
 */
package brarono.app.core.data.model.sport.filter

data class SuperCategoryFilterArg(override val categoryId: Long) : SportCategoryFilterArg(categoryId)
