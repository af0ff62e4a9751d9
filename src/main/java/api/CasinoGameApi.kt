/*
 * Declares Retrofit suspend endpoints that fetch casino game details and launch URLs for several
 * game sections. Retrofit builds the implementation, so each call is one HTTP GET whose result is
 * deserialized into CasinoGameInfo or GameUrl.
 */
package api

import brarono.app.core.data.model.casino.CasinoGameInfo
import brarono.app.core.data.model.casino.GameUrl
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CasinoGameApi {

    /**
     * The platform=android query is fixed in the path template. Retrofit appends the currency
     * query after it and leaves currency out of the URL when it is null.
     */
    @GET("/api/v2/casino/games/{gameId}?platform=android")
    suspend fun getCasinoGameInfo(@Path("gameId") gameId: Long, @Query("currency") currency: String?): CasinoGameInfo

    /**
     * The five URL methods share one parameter shape and differ only in path. mode is inserted as
     * a path segment, and a null reload drops that query parameter.
     */
    @GET("/api/v1/casino/game/{gameId}/url/{mode}")
    suspend fun getCasinoGameUrl(
        @Path("gameId") gameId: Long,
        @Path("mode") mode: String,
        @Query("currency") currency: String?,
        @Query("reload") reload: Boolean?
    ): GameUrl

    @GET("/api/v2/live-casino/game/{gameId}/url/{mode}")
    suspend fun getQuaveRaGameUrl(
        @Path("gameId") gameId: Long,
        @Path("mode") mode: String,
        @Query("currency") currency: String?,
        @Query("reload") reload: Boolean?
    ): GameUrl

    @GET("/api/v1/live-games/game/{gameId}/url/{mode}?platform=android")
    suspend fun getLiveGamesGameUrl(
        @Path("gameId") gameId: Long,
        @Path("mode") mode: String,
        @Query("currency") currency: String?,
        @Query("reload") reload: Boolean?
    ): GameUrl

    /**
     * This game is addressed by name rather than by numeric id. Retrofit URL-encodes the name when
     * it substitutes it into the path.
     */
    @GET("/api/v1/casino/game/{name}/url/special/{mode}?platform=android")
    suspend fun getSpecialGameUrl(
        @Path("name") name: String,
        @Path("mode") mode: String,
        @Query("currency") currency: String?,
        @Query("reload") reload: Boolean?
    ): GameUrl

    @GET("/api/v1/virtual-sport/game/{gameId}/url/{mode}")
    suspend fun getVirtualSportGameUrl(
        @Path("gameId") gameId: Long,
        @Path("mode") mode: String,
        @Query("currency") currency: String?,
        @Query("reload") reload: Boolean?
    ): GameUrl

    @GET("/api/v1/fast-games/game/{gameId}/url/{mode}?platform=android")
    suspend fun getFastGamesGameUrl(
        @Path("gameId") gameId: Long,
        @Path("mode") mode: String,
        @Query("currency") currency: String?,
        @Query("reload") reload: Boolean?
    ): GameUrl
}
