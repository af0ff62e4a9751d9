package brarono.app.core.data.model

/**
 * State of the network circuit breaker: CLOSED lets calls through, OPEN stops them until the next
 * attempt time, HALF_OPEN lets trial calls decide whether to close again.
 */
enum class BreakerState {
    CLOSED,
    OPEN,
    HALF_OPEN
}
