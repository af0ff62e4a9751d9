/*
 * Origin filter value as a string, read back by getOrigin.
 */
package brarono.app.core.data.model.history.filter

data class OriginFilterArg(override val value: String) : HistoryFilterArg(value)
