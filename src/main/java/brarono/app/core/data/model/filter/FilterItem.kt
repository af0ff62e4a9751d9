/*
 * Sealed base of every filter list entry; FilterGroup's init sets parent.
 */
package brarono.app.core.data.model.filter

sealed class FilterItem {
    lateinit var parent: FilterGroup
}
