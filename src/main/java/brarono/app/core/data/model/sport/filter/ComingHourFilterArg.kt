package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.FilterArg

/**
 * Limits the prematch line to events starting within comingHour hours.
 */
data class ComingHourFilterArg(val comingHour: Int) : FilterArg()
