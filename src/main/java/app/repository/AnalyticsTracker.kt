/*
 * Adds event tracking and an analytics user-id getter to the analytics service.
 */
package app.repository

import app.analytics.AnalyticsService
import brarono.app.core.data.model.analytics.MixpanelEvent

interface AnalyticsTracker : AnalyticsService {
    fun trackEvent(event: MixpanelEvent)
    fun getAnalyticsUserId(): String
}
