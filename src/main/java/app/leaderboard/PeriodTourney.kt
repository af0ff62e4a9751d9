/*
 * Start and end dates bounding a tourney period; their order is not checked here.
 */
package app.leaderboard

import java.util.Date

data class PeriodTourney(val startDate: Date, val endDate: Date)
