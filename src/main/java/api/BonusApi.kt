/*
 * Groups bonus, promotion, first-deposit and SSO-token calls, each mapping one HTTP request to a
 * suspend function. The calls that return Unit, cancelBonus and activateCashback, give the caller
 * nothing back beyond completing or throwing. The other calls decode the response body into the
 * model they name.
 */
package api

import annotations.RawResponse
import brarono.app.core.data.model.SsoToken
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.bonus.CasinoGameBonusProgress
import brarono.app.core.data.model.bonus.Promotions
import brarono.app.core.data.model.bonus.WebInfoUrl
import brarono.app.core.data.model.first_deposit.FirstDepositInfo
import brarono.app.core.data.model.newpromo.NewPromoInfo
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BonusApi {

    @GET("/api/v1/sso/generate_token")
    suspend fun getSsoToken(): SsoToken

    @GET("/api/v1/landing/get/by_url")
    suspend fun getPromoByUrl(
        @Query("url") name: String
    ): NewPromoInfo

    @GET("/api/v3/bonus_banners")
    suspend fun getPromotions(@Query("url") url: String): Promotions

    @GET("/api/v1/bonus/casino/progress")
    suspend fun getCasinoGameBonusProgress(): CasinoGameBonusProgress

    @DELETE("/api/v1/bonus/{identifier}")
    suspend fun cancelBonus(@Path("identifier") identifier: String)

    /**
     * A null currency is left out of the URL entirely, and because the default is null, callers
     * may omit the argument.
     */
    @GET("/api/v1/bonus/first_deposit/info")
    suspend fun getFirstDepositInfo(@Query("currency") currency: String? = null): FirstDepositInfo

    /**
     * The GET has no path, so url supplies the whole address. An absolute url overrides the base
     * URL for this call, and a relative one is resolved against it.
     */
    @GET
    @RawResponse
    suspend fun getWebInfoUrl(@Url url: String): WebInfoUrl

    @GET("/api/v3/bonus_banners")
    suspend fun getBonusBanners(): Promotions

    @PUT("/api/v1/casino/user/bonus/cashback/{uuid}/activate")
    suspend fun activateCashback(@Path("uuid") bonusId: String)

    @GET("/api/v1/bonus")
    suspend fun getBonuses(): List<Bonus>
}
