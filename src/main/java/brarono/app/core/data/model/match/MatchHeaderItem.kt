/*
 * Sealed root of the header items, each recording whether it starts selected.
 */
package brarono.app.core.data.model.match

sealed class MatchHeaderItem(val selectedByDefault: Boolean) : MatchHeaderItemResHolder
