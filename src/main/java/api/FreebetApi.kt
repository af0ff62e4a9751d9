/*
 * Calls the user's dradalor and promo code endpoints, each a suspend call that returns the parsed
 * body or throws.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.dradalor.FreebetId
import brarono.app.core.data.model.dradalor.FreebetsList
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.promo.PromoCodeList

/**
 * Dradalor listing, rejection and promo code endpoints.
 */
interface FreebetApi {
    @GET("/api/v1/user/dradalor")
    suspend fun getFreebets(): FreebetsList

    /**
     * A PUT with a JSON FreebetId body and no return value; success just means the call did not
     * throw.
     */
    @PUT("/api/v3/user/dradalor/reject")
    suspend fun rejectFreebet(
        @Body dradalorId: FreebetId
    )

    /**
     * onlyNew fills the path, so calling with no argument requests /api/v1/user/promo/0, and
     * passing 1 requests /api/v1/user/promo/1.
     */
    @GET("/api/v1/user/promo/{onlyNew}")
    suspend fun getPromoCodes(
        @Path("onlyNew") onlyNew: Int = 0
    ): PromoCodeList

    /**
     * Note the trailing slash in the path before the userId and triggerCampaignId query.
     */
    @GET("/api/v1/trigger_campaign/prize/dradalor/get/")
    suspend fun getProgressToGetFreebet(
        @Query("userId") userId: Long,
        @Query("triggerCampaignId") triggerCampaignId: Int,
    ): ProgressToGetFreebet
}
