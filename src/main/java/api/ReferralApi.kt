/*
 * Reads referral program info, banners and paged history, and posts referral registrations and SMS
 * invitations as JSON bodies.
 */
package api

import brarono.app.core.data.model.referral.ReferralProgramBanners
import brarono.app.core.data.model.referral.ReferralProgramHistory
import brarono.app.core.data.model.referral.ReferralProgramInfo
import brarono.app.core.data.model.referral.ReferralRegistrationRequest
import brarono.app.core.data.model.referral.ReferralSmsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReferralApi {

    @GET("/api/v1/referral-program/info")
    suspend fun getReferralProgramInfo(): ReferralProgramInfo

    @GET("/api/v1/referral-program/banners")
    suspend fun getReferralBanners(): ReferralProgramBanners

    /**
     * page and size are always sent. dateFrom and dateTo drop out of the query when they are null,
     * so the date range is optional in the request.
     */
    @GET("/api/v1/referral-program/history")
    suspend fun getReferralHistory(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ReferralProgramHistory

    /**
     * Both posts return no body, so success shows only as the absence of an exception from the
     * suspend call.
     */
    @POST("/api/v1/referral-program/registration")
    suspend fun registerReferral(@Body requestBody: ReferralRegistrationRequest)

    @POST("/api/v1/referral-program/invite/sms")
    suspend fun sendReferralSms(@Body requestBody: ReferralSmsRequest)
}
