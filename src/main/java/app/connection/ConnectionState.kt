/*
 * Closed set of connection states: Disconnected and Error carry timeToReconnect plus a seconds
 * value that defaults to 0, and the others are singleton objects.
 */
package app.connection

public sealed class ConnectionState {
    public data class Disconnected(val timeToReconnect: Long, val seconds: Long = 0) :
        ConnectionState()

    public object Stopped : ConnectionState()

    public object Idle : ConnectionState()

    public object Connecting : ConnectionState()

    public object Connected : ConnectionState()

    public object Reconnecting : ConnectionState()

    public data class Error(val timeToReconnect: Long, val seconds: Long = 0) : ConnectionState()
}
