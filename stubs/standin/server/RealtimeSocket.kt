// Stand-in for the app server's real-time socket (a Centrifugo server), for runs and tests on this
// machine only: it speaks the Centrifugo protobuf protocol that the app's centrifuge client speaks
// (connect, subscribe, unsubscribe, publications) over the AppServer's websocket upgrade, so that
// routes and hosts can publish on the channels the app subscribes to. Not part of the app.
package standin.server

import com.google.gson.Gson
import com.google.protobuf.ByteString
import io.github.centrifugal.centrifuge.internal.protocol.Protocol
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class RealtimeSocket(private val server: AppServer) : Closeable {

    private val gson = Gson()

    /** Each open connection with the channels it subscribed to. */
    private val connections = ConcurrentHashMap<WebSocket, MutableSet<String>>()

    /** Every channel some connection subscribed to, in the order they came (for hosts and tests). */
    val subscribed: Set<String> get() = connections.values.flatten().toSet()

    /** Called with each channel a connection subscribes to, once it is answered: routes send the channel's current state. */
    val onSubscribe: MutableList<(String) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * Live changes of the server's data that a host can ask for by name with their arguments
     * (AppRun's `live NAME ARGS...`): each keeps the change and publishes it, as the routes files
     * register them.
     */
    val changes: MutableMap<String, (List<String>) -> Unit> = ConcurrentHashMap()

    /** The token each connect command carried. */
    val tokens: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun listener(): WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            connections[webSocket] = ConcurrentHashMap.newKeySet()
        }

        override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
            val input = ByteArrayInputStream(bytes.toByteArray())
            while (input.available() > 0) answer(webSocket, Protocol.Command.parseDelimitedFrom(input))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            connections.remove(webSocket)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connections.remove(webSocket)
        }
    }

    private fun answer(socket: WebSocket, command: Protocol.Command) {
        val reply = Protocol.Reply.newBuilder().setId(command.id)
        when {
            command.hasConnect() -> {
                tokens += command.connect.token
                reply.setConnect(Protocol.ConnectResult.newBuilder().setClient(UUID.randomUUID().toString()).setVersion("standin"))
            }
            command.hasSubscribe() -> {
                connections[socket]?.add(command.subscribe.channel)
                server.log += "SOCKET subscribe ${command.subscribe.channel}"
                reply.setSubscribe(Protocol.SubscribeResult.getDefaultInstance())
            }
            command.hasUnsubscribe() -> {
                connections[socket]?.remove(command.unsubscribe.channel)
                reply.setUnsubscribe(Protocol.UnsubscribeResult.getDefaultInstance())
            }
            else -> return // a pong, or a command this stand-in does not serve
        }
        send(socket, reply.build())
        // A client's connect and subscriptions are calls too: hosts wait for them as for the others.
        server.lastAnswerAt = System.currentTimeMillis()
        if (command.hasSubscribe()) onSubscribe.forEach { it(command.subscribe.channel) }
    }

    /**
     * Publishes [data] (a ByteArray as it is, anything else as JSON) on [channel] to every connection
     * subscribed to it; returns how many connections got it.
     */
    fun publish(channel: String, data: Any): Int {
        val bytes = data as? ByteArray ?: gson.toJson(data).toByteArray()
        val push = Protocol.Push.newBuilder().setChannel(channel)
            .setPub(Protocol.Publication.newBuilder().setData(ByteString.copyFrom(bytes)))
        val reply = Protocol.Reply.newBuilder().setPush(push).build()
        val receivers = connections.filterValues { channel in it }.keys
        receivers.forEach { send(it, reply) }
        server.log += "SOCKET publish $channel ${receivers.size}"
        return receivers.size
    }

    /** Closes every connection, as a server going away does; the app's client connects again. */
    fun drop() {
        connections.keys.toList().forEach { it.close(1001, "going away") }
        connections.clear()
    }

    private fun send(socket: WebSocket, reply: Protocol.Reply) {
        val out = ByteArrayOutputStream()
        reply.writeDelimitedTo(out)
        socket.send(okio.ByteString.of(*out.toByteArray()))
    }

    override fun close() = drop()

    companion object {
        const val PATH = "/connection/websocket"
    }
}
