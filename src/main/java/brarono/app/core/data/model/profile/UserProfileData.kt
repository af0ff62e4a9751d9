/*
 * Groups three option lists that Gson reads from the snake_case keys of one profile object.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so readers must handle null.
 */
data class UserProfileData(
    @SerializedName("security_questions")
    var securityQuestions: List<SecurityQuestion>?,
    @SerializedName("event_notification_modes")
    var eventNotificationModes: List<EventNotificationMode>?,
    @SerializedName("ticket_notification_modes")
    var ticketNotificationModes: List<TicketNotificationMode>?
)
