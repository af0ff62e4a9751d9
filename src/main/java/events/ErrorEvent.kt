package events

/**
 * An error worth reporting, with what was thrown.
 */
class ErrorEvent(val throwable: Throwable) {
    override fun toString(): String = "ErrorEvent(${throwable.javaClass.name}: ${throwable.message})"
}
