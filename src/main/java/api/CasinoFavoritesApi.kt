/*
 * Adds, lists and removes favourite casino games. Adding and removing both POST the same
 * CasinoFavorite JSON body and differ only by path. Neither returns a value, so success just means
 * the call did not throw.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.casino.CasinoFavorite
import brarono.app.core.data.model.casino.CasinoGames

interface CasinoFavoritesApi {
    @POST("/api/v1/casino/games/favourite")
    suspend fun addFavoriteGame(
        @Body casinoFavorite: CasinoFavorite,
    )

    @GET("/api/v1/casino/games/favourite?platform=android")
    suspend fun getFavoriteGames(
        @Query("currency") currency: String? = null,
    ): CasinoGames

    @POST("/api/v1/casino/games/favourite/delete")
    suspend fun removeFavoriteGame(
        @Body casinoFavorite: CasinoFavorite,
    )
}
