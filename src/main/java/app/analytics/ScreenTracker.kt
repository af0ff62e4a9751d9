package app.analytics

/**
 * Where the user is, for analytics events: the current and the previous screen's name.
 */
interface ScreenTracker {
    val screenPath: String
    val prevPath: String
}
