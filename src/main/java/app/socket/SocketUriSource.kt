/*
 * Supplies the URI used to open the chat WebSocket.
 */
package app.socket

import java.net.URI

interface SocketUriSource {
    fun createUri(): URI
}
