/*
 * Reads casino and sport tournament details, paged leaderboards and lottery winners, and the event
 * list, and joins a casino tourney. Paged calls take page and itemsOnPage as non-null Ints, so
 * every page request sends both. Several templates fix platform=android in the URL, and Retrofit
 * appends the remaining query values after it.
 */
package api

import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import brarono.app.core.data.model.tourney.LotteryWinnerBoardWithPagination
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.tourney.Tourneys
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TourneyApi {

    @GET("/api/v1/casino/tourneys/{name}/detail?platform=android")
    suspend fun getCasinoTourneyDetails(@Path("name") name: String): CasinoTourneyDetails

    @GET("/api/v1/casino/tourneys/{name}/winners?platform=android")
    suspend fun getLotteryWinners(
        @Path("name") name: String,
        @Query("page") page: Int,
        @Query("itemsOnPage") itemsOnPage: Int
    ): LotteryWinnerBoardWithPagination

    /**
     * Unlike the casino calls, the sport tourney name travels as a query value rather than a path
     * segment, alongside currency.
     */
    @GET("/api/v1/tournaments/sport/get")
    suspend fun getSportTourneyDetails(
        @Query("name") name: String,
        @Query("currency") currency: String
    ): SportTourneyDetails

    /**
     * The Unit result means a successful response tells the caller nothing more than that the
     * request completed.
     */
    @PUT("/api/v1/casino/tourneys/{name}/participate")
    suspend fun participateInTourney(@Path("name") name: String)

    @GET("/api/v1/tournaments/{name}/leaderboard?platform=android")
    suspend fun getTourneyLeaderboard(
        @Path("name") name: String,
        @Query("page") page: Int,
        @Query("itemsOnPage") itemsOnPage: Int
    ): LeaderboardWithPagination

    @GET("/api/v1/casino/tourneys/{name}/leaderboard?platform=android")
    suspend fun getCasinoTourneyLeaderboard(
        @Path("name") name: String,
        @Query("page") page: Int,
        @Query("itemsOnPage") itemsOnPage: Int
    ): LeaderboardWithPagination

    @GET("/api/v1/events?platform=android")
    suspend fun getTourneys(): Tourneys

    @PUT("api/v1/user/list/{userListId}")
    suspend fun updateUserList(@Path("userListId") userListId: Long)
}
