/*
 * Declares the data contract behind the tourney screens. It covers availability, translations,
 * joining, casino and sport details, paged leaderboards and lottery winner boards, and prize
 * claims. Only the tourney lookup is an observable Flow; every other data call is a one-shot
 * suspend function.
 */
package app.tourney

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import brarono.app.core.data.model.tourney.LotteryWinnerBoardWithPagination
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.tourney.Tourney

interface TourneyRepository {
    fun isAvailable(): Boolean
    suspend fun getTranslations(): Translations
    /**
     * The Flow may emit null, so collectors must handle a tourney that is absent.
     */
    fun getTourney(name: String): Flow<Tourney?>
    suspend fun joinTourney(tourneyName: String)
    suspend fun isJoined(tourneyName: String): Boolean

    suspend fun getCasinoTourneyDetails(name: String): CasinoTourneyDetails
    suspend fun getSportTourneyDetails(name: String): SportTourneyDetails

    /**
     * Paging is set by the page number and the page size together.
     */
    suspend fun getLeaderboard(
        name: String,
        page: Int,
        itemsOnPage: Int
    ): LeaderboardWithPagination
    suspend fun getLeaderboardPage(
        name: String,
        page: Int,
        itemsOnPage: Int
    ): LeaderboardWithPagination
    suspend fun getLotteryWinnerBoard(
        name: String,
        page: Int,
        itemsOnPage: Int
    ): LotteryWinnerBoardWithPagination
    /**
     * A claim names the tourney both by numeric id and by name.
     */
    suspend fun claimTourneyPrize(tourneyId: Long, tourneyName: String): Unit
}
