/*
 * Enumerates the analytics backends an AnalyticsService identifies itself as via type.
 */
package app.analytics

enum class AnalyticsProvider {
    FIREBASE, MIXPANEL
}
