/*
 * This base QuerySpec leaves every clause null and distinct false, so a subclass overrides only
 * the parts it needs.
 */
package data.repository

internal abstract class EmptyQuerySpec : QuerySpec {
  override fun getColumns() = null
  override fun getSelection() = null
  override fun getSelectionArgs() = null
  override fun getGroupBy() = null
  override fun getHaving() = null
  override fun getOrderBy() = null
  override fun isDistinct() = false
  override fun getLimit() = null
}
