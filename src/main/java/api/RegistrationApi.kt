/*
 * Checks a registration promo code and registers a new account by one click, email or phone. The
 * three register calls share one shape: free-form fields from params, plus promo code, bonus
 * choice and appsflyer id, go in the form body, while cid goes on the query string. Any null
 * optional field, and a null cid, is left out of the request.
 */
package api

import annotations.AuthRequest
import brarono.app.core.data.model.registration.EmailRegistration
import brarono.app.core.data.model.registration.OneClickRegistration
import brarono.app.core.data.model.registration.PhoneRegistration
import brarono.app.core.data.model.registration.RegPromoAvailable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RegistrationApi {

    @GET("/api/v1/promo-refill/{promo_code}/check")
    suspend fun checkPromo(@Path("promo_code") promoCode: String): RegPromoAvailable

    /**
     * Form fields from params and the named fields are appended to the same body. If params holds
     * a key that is also passed as a named field, such as promo_code, the form carries that key
     * twice.
     */
    @FormUrlEncoded
    @POST("/api/v1/registration/one_click")
    @AuthRequest
    suspend fun registerOneClick(
        @FieldMap params: Map<String, String>,
        @Field("promo_code") promoCode: String?,
        @Field("first_refill_bonus_type_choice") bonusId: String?,
        @Field("appsflyer_id") appsflyerId: String?,
        @Query("cid") cid: String?,
    ): OneClickRegistration

    @FormUrlEncoded
    @POST("/api/v2/register.json")
    @AuthRequest
    suspend fun registerEmail(
        @FieldMap params: Map<String, String>,
        @Field("promo_code") promoCode: String?,
        @Field("first_refill_bonus_type_choice") bonusId: String?,
        @Field("appsflyer_id") appsflyerId: String?,
        @Query("cid") cid: String?,
    ): EmailRegistration

    @FormUrlEncoded
    @POST("/api/v2/register-mobile.json")
    @AuthRequest
    suspend fun registerPhone(
        @FieldMap params: Map<String, String>,
        @Field("promo_code") promoCode: String?,
        @Field("first_refill_bonus_type_choice") bonusId: String?,
        @Field("appsflyer_id") appsflyerId: String?,
        @Query("cid") cid: String?,
    ): PhoneRegistration
}
