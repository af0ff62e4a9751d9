/*
 * Reads the user's notifications and marks one as seen, each in one suspended HTTP request.
 */
package api

import brarono.app.core.data.model.notification.Notifications
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {

    /**
     * With no arguments the request sends only status=new, because null dates are left out of the
     * query.
     */
    @GET("/api/v1/user/notifications")
    suspend fun getNotifications(
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("status") status: String = "new"
    ): Notifications

    /**
     * The userd parameter fills the userId path segment, and the call returns no body.
     */
    @PUT("/api/v1/user/{userId}/notifications/{notificationId}/seen")
    suspend fun markNotificationSeen(
        @Path("userId") userd: Long,
        @Path("notificationId") notificationId: Long
    )
}
