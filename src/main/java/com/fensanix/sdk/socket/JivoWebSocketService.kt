/*
 * connect builds an OkHttp request from the source's URI, opens the socket with a wrapper listener
 * and arms a ten-second timer that cancels it. When onOpen arrives, the wrapper cancels that timer
 * and starts a thirty-second heartbeat before passing the event on. Both timers run on one
 * scheduler thread, and the instance lock guards their futures. send reads the socket without that
 * lock, and after disconnect it does nothing until the next connect.
 */
package com.fensanix.sdk.socket

import app.socket.SocketUriSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import socketstate.ServiceStateOwner
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The chat web socket: opens it at the URI of the source, sends text frames, keeps it alive with a
 * heartbeat and gives up on a connection that does not open in time. Socket events go to listener.
 */
class JivoWebSocketService(
    private val uriSource: SocketUriSource,
    private val client: OkHttpClient,
    private val listener: WebSocketListener
) : ServiceStateOwner {

    /**
     * One thread runs every timer task, so a heartbeat send and the connect timeout never run at
     * the same time.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    /**
     * Volatile because send and the heartbeat task read it without holding the lock.
     */
    @Volatile
    private var socket: WebSocket? = null
    private var heartbeat: ScheduledFuture<*>? = null
    private var connectTimeout: ScheduledFuture<*>? = null

    @Synchronized
    override fun connect() {
        val request = Request.Builder().url(uriSource.createUri().toString()).build()
        val webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The connect timer is cancelled first, so a socket that has opened is not
                // cancelled ten seconds after connect.
                cancelTimeouts()
                startHeartbeat()
                listener.onOpen(webSocket, response)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                listener.onMessage(webSocket, text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                listener.onClosing(webSocket, code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                listener.onClosed(webSocket, code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                listener.onFailure(webSocket, t, response)
            }
        })
        socket = webSocket
        // Runs ten seconds after connect unless cancelTimeouts clears it first; the future is
        // stored so that onOpen can cancel it.
        connectTimeout = scheduler.schedule({ webSocket.cancel() }, CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    @Synchronized
    override fun disconnect() {
        // 1000 is the WebSocket normal closure code, and no reason text is sent with it.
        socket?.close(NORMAL_CLOSURE, null)
        socket = null
    }

    override fun send(message: String) {
        socket?.send(message)
    }

    @Synchronized
    private fun startHeartbeat() {
        heartbeat?.cancel(false)
        // With a fixed delay, the first dot goes out thirty seconds after open and each later one
        // thirty seconds after the previous send ends.
        heartbeat = scheduler.scheduleWithFixedDelay(
            { socket?.send(HEARTBEAT) },
            HEARTBEAT_SECONDS,
            HEARTBEAT_SECONDS,
            TimeUnit.SECONDS
        )
    }

    @Synchronized
    override fun stopHeartbeat() {
        heartbeat?.cancel(false)
        heartbeat = null
    }

    @Synchronized
    override fun cancelTimeouts() {
        connectTimeout?.cancel(false)
        connectTimeout = null
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
        const val HEARTBEAT = "."
        const val HEARTBEAT_SECONDS = 30L
        const val CONNECT_TIMEOUT_SECONDS = 10L
    }
}
