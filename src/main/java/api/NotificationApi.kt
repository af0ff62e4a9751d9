/*
 * Fetches notifications by status and marks one as seen; the status string is sent exactly as
 * given.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.notification.CreatioNotifications

interface NotificationApi {
    /**
     * A PUT with no body, which Retrofit sends empty.
     */
    @PUT("/api/v2/user/notifications/creatio/{notificationId}/seen")
    suspend fun markNotificationSeen(
        @Path("notificationId") notificationId: Long,
    )

    @GET("/api/v2/user/notifications/creatio")
    suspend fun getCreatioNotifications(
        @Query("status") status: String,
    ): CreatioNotifications
}
