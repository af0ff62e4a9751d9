/*
 * This generic store contract uses T for the stored item and S for the specification that selects
 * rows for query and removal.
 */
package data.repository

internal interface Repository<T, S> {
  abstract fun update(item: T, specification: QuerySpec): Int
  abstract fun add(item: T)
  abstract fun query(specification: S): List<T>
  abstract fun remove(specification: S)
  abstract fun isEmpty(): Boolean
}
