/*
 * Hides a refill popup. Path values bind by name, not by parameter order.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Path

interface RefillPopupApi {

    @GET("/api/v1/user/popup/hide/{user_id}/{refill_id}")
    suspend fun hideRefillPopup(
        @Path("refill_id") popupId: Long,
        @Path("user_id") userId: Long
    )
}
