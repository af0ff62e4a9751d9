package brarono.app.core.data.model.history.filter

import brarono.app.core.data.model.filter.FilterArg

/**
 * A bet history filter, holding the value sent to the server.
 */
abstract class HistoryFilterArg(open val value: String) : FilterArg()
