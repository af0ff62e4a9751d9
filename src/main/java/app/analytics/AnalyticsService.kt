/*
 * Contract for one analytics backend: events, user id, attributes and reset.
 */
package app.analytics

interface AnalyticsService {
    val type: AnalyticsProvider
    fun trackEvent(event: AnalyticsEvent)
    fun setUserId(userId: Long)
    fun setAttribute(attribute: Attribute)
    fun reset()
}
