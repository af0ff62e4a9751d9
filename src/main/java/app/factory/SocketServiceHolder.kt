/*
 * Holds one socket service and hands out that same object, either as the service or as a
 * ServiceStateOwner.
 */
package app.factory

import com.fensanix.sdk.socket.JivoWebSocketService
import socketstate.ServiceStateOwner

class SocketServiceHolder(private val service: JivoWebSocketService) {

    fun getService(): JivoWebSocketService = service

    fun asConnection(): ServiceStateOwner = service
}
