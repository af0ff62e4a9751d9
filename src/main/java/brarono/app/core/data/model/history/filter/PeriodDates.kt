/*
 * Nullable period bounds; display text fields lie outside equality and copy.
 */
package brarono.app.core.data.model.history.filter

import java.util.Date

data class PeriodDates(
	var startDate: Date?,
	var endDate: Date?
) {
	var humanReadableStartDate: String = ""
	var humanReadableEndDate: String = ""
}
