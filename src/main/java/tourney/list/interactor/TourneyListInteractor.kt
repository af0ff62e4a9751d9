package tourney.list.interactor

import brarono.app.core.data.model.tourney.SomeTourney
import brarono.app.core.data.model.tourney.TourneysDateInfo
import kotlinx.coroutines.flow.Flow

interface TourneyListInteractor {
    /** The calendar: two days back from today up to the last day a tourney runs, a week at least. */
    suspend fun getTourneysDates(): List<TourneysDateInfo>

    /** The tourneys running on the day that starts at [date], with their names translated. */
    suspend fun getTourneys(date: Long): List<SomeTourney>

    /** Each timer tick, the ids of the tourneys of the day starting at [date] whose counters run. */
    fun subscribeToTimer(date: Long): Flow<List<Int>>
}
