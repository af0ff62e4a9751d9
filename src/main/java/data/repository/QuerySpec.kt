/*
 * Describes the clauses of one table query, which are passed straight to SQLiteDatabase calls,
 * where a null clause is omitted.
 */
package data.repository

internal interface QuerySpec {
  abstract fun getHaving(): String?
  abstract fun getOrderBy(): String?
  abstract fun isDistinct(): Boolean
  abstract fun getLimit(): String?
  abstract fun getGroupBy(): String?
  abstract fun getSelectionArgs(): Array<String?>?
  abstract fun getColumns(): Array<String?>?
  abstract fun getSelection(): String?
}
