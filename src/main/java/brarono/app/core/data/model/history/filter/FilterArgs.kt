/*
 * Read the first origin or status filter value from a list; null when absent.
 */
package brarono.app.core.data.model.history.filter

import brarono.app.core.data.model.filter.FilterArg

fun List<FilterArg>.getOrigin() =
	filterIsInstance<OriginFilterArg>().firstOrNull()?.value

fun List<FilterArg>.getStatus() =
	filterIsInstance<StatusFilterArg>().firstOrNull()?.value
