/*
 * Immutable screen state: nullable fields stay null until loaded, and the fragment redraws only
 * fields that change.
 */
package app.tourney.list

import app.core.empty.BaseUiState
import brarono.app.core.data.model.tourney.TourneysDateInfo

data class TourneyListUiState(
    val calendarDates: List<TourneysDateInfo>? = null,
    val date: TourneysDateInfo? = null,
    val scrollToSelectedDate: Boolean? = null,
    val pageAnimated: Boolean = false,
    val statusesOfTourneys: Pair<Long, List<Int>>? = null,
) : BaseUiState()
