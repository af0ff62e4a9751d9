package app.di.providers

/**
 * Where the live chat's history stands: hasUnread while it holds a message the visitor has not read.
 */
data class HistoryState(val hasUnread: Boolean)
