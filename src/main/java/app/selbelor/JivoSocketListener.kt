package app.selbelor

import com.fensanix.sdk.socket.JivoWebSocketService

/**
 * Callback that receives the socket service when the socket is ready for use.
 */
interface JivoSocketListener {

    fun onSocketReady(jivoWebSocketService: JivoWebSocketService)
}
