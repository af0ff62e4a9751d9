/*
 * Holds the loaded tourneys, which stay null until the first successful load; an empty list is a
 * different case.
 */
package app.tourney.list2

import app.core.empty.BaseUiState
import brarono.app.core.data.model.tourney.SomeTourney

data class TourneyPageOfListUiState(
    val tourneys: List<SomeTourney>? = null
) : BaseUiState()
