package feature

/**
 * The SDK features that can be switched on.
 */
enum class Feature {
    /** Keep app events while no event handler is set, and hand them to the next one. */
    APP_EVENT_CACHE
}
