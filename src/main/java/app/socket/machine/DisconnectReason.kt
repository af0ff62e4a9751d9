package app.socket.machine

/**
 * Why the socket connection ended.
 */
sealed class DisconnectReason {
    /** The server refused the connection or closed it with an error code. */
    data class Rejected(val code: Int, val reason: String) : DisconnectReason()

    /** The connection was closed normally. */
    object Closed : DisconnectReason()
}
