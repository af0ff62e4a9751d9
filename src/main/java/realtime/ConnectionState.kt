/*
 * Immutable connection status with a flag marking disconnects caused by errors.
 */
package realtime

class ConnectionState(val state: Status, val error: Boolean = false) {

    enum class Status {
        CONNECTED, DISCONNECTED
    }
}
