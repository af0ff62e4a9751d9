/*
 * Lists the available sign-in providers and logs in through Steam or a generic OAuth provider.
 * Both login calls post form fields, send cid on the query string and carry the AuthRequest
 * annotation. Null optional fields are omitted rather than sent empty.
 */
package api

import annotations.AuthRequest
import brarono.app.core.data.model.social.Providers
import brarono.app.core.data.model.social.SocialAuth
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SocialAuthApi {

    @GET("/api/v1/auth/providers")
    suspend fun getProviders(): Providers

    @FormUrlEncoded
    @POST("/api/v1/oauth/steam")
    @AuthRequest
    suspend fun loginSteam(
        @FieldMap params: Map<String, String>,
        @Field("currencyCode") currencyCode: Int?,
        @Field("promo_code") promoCode: String?,
        @Field("first_refill_bonus_type_choice") bonusId: String?,
        @Field("appsflyer_id") appsflyerId: String?,
        @Query("cid") cid: String?,
    ): SocialAuth

    /**
     * resourceOwner and accessToken are always sent, while accessTokenSecret is sent only when
     * non-null. The fixed platform=android precedes cid in the URL.
     */
    @FormUrlEncoded
    @POST("/api/v1/oauth.json?platform=android")
    @AuthRequest
    suspend fun loginOAuth(
        @FieldMap params: Map<String, String>,
        @Field("resourceOwner") resourceOwner: String,
        @Field("accessToken") accessToken: String,
        @Field("accessTokenSecret") accessTokenSecret: String?,
        @Field("currencyCode") currencyCode: Int?,
        @Field("promo_code") promoCode: String?,
        @Field("first_refill_bonus_type_choice") bonusId: String?,
        @Field("appsflyer_id") appsflyerId: String?,
        @Query("cid") cid: String?,
    ): SocialAuth
}
