/*
 * Declares tourney access: the tourney list as a one-shot suspend call and as a Flow, details for
 * casino and sport tourneys, paged lottery winner boards and leaderboards, and recording that a
 * user takes part in a tourney by name and user id.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import brarono.app.core.data.model.tourney.LotteryWinnerBoardWithPagination
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.tourney.Tourney

interface TourneyRepository {
    fun getTourneysFlow(): Flow<List<Tourney>>
    suspend fun getTourneys(): List<Tourney>
    suspend fun getCasinoTourneyDetails(name: String): CasinoTourneyDetails
    suspend fun getSportTourneyDetails(name: String, currency: String): SportTourneyDetails
    suspend fun getLotteryWinnerBoard(name: String, page: Int, itemsOnPage: Int): LotteryWinnerBoardWithPagination
    /**
     * Sport tourneys take the numeric tourneyId as well as the name, while approveParticipate
     * takes only the name.
     */
    suspend fun approveParticipateSportTourney(tourneyId: Long, tourneyName: String, userId: Long)
    suspend fun getLeaderboard(name: String, page: Int, itemsOnPage: Int): LeaderboardWithPagination
    suspend fun getLeaderboardPage(name: String, page: Int, itemsOnPage: Int): LeaderboardWithPagination
    fun isParticipating(tourneyName: String, userId: Long): Boolean
    suspend fun approveParticipate(tourneyName: String, userId: Long)
}
