/*
 * Fetches casino promo codes and freespins. Neither call takes arguments, so the fixed query
 * values in the paths make every request identical.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.casino.CasinoFreespins
import brarono.app.core.data.model.casino.CasinoPromoCodes

interface CasinoBonusApi {

    @GET("/api/v1/casino/promocodes?source=tvbet")
    suspend fun getPromoCodes(): CasinoPromoCodes

    @GET("/api/v1/casino/freespin?platform=android")
    suspend fun getFreespins(): CasinoFreespins
}
