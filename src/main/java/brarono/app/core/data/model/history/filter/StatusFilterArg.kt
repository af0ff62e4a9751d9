/*
 * Status filter value as a string, read back by getStatus.
 */
package brarono.app.core.data.model.history.filter

data class StatusFilterArg(override val value: String) : HistoryFilterArg(value)
