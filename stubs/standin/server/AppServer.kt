// Stand-in for the app's own server, for runs and tests on this machine only: an HTTP server on
// 127.0.0.1 that answers the app's calls from the data it keeps (ServerData) and keeps what the
// calls change. Each area of the app's jobs has a routes file of its own beside the part of
// ServerData that it keeps (ShellRoutes.kt, AccountRoutes.kt, ...); the real-time socket is
// RealtimeSocket. It is not part of the app; the app reaches it through its mirror settings. The
// README names it.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.Closeable
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class AppServer(port: Int = 0, val data: ServerData = ServerData()) : Closeable {

    private val gson = Gson()
    private val server = MockWebServer()
    private val routes = Routes()
    private val inFlight = AtomicInteger()

    /** The socket the app's real-time client connects to; routes publish on it. */
    val socket = RealtimeSocket(this)

    /** Method, path and answer code of every call, in the order they came. */
    val log: MutableList<String> = CopyOnWriteArrayList()

    /** When the last call or socket command was answered (System.currentTimeMillis), for hosts that wait for quiet. */
    @Volatile
    var lastAnswerAt = 0L
        internal set

    val url: String get() = "http://127.0.0.1:${server.port}"

    /** False while the server takes calls without answering them, as a blocked mirror does (the app's reads time out). */
    @Volatile
    var answering = true

    /** True while no call is being answered. */
    val idle: Boolean get() = inFlight.get() == 0

    init {
        routes.shell(this)
        routes.platform(this)
        routes.account(this)
        routes.sport(this)
        routes.betting(this)
        routes.casino(this)
        routes.wallet(this)
        routes.promo(this)
        routes.support(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                inFlight.incrementAndGet()
                try {
                    return answer(request)
                } finally {
                    lastAnswerAt = System.currentTimeMillis()
                    inFlight.decrementAndGet()
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    override fun close() {
        socket.close()
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        // A call that came through a proxy (LocalNetwork) names its whole address; MockWebServer keeps only "/" of it.
        val url = request.requestLine.split(' ').getOrNull(1)?.takeIf { it.startsWith("http") }?.toHttpUrlOrNull() ?: request.requestUrl!!
        val path = url.encodedPath
        if (!answering) {
            log += "${request.method} $path (no answer)"
            return MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        }
        if (path == RealtimeSocket.PATH) {
            log += "${request.method} $path 101"
            return MockResponse().withWebSocketUpgrade(socket.listener())
        }
        val call = Call(request.method!!, path, parseQuery(url.encodedQuery), request.headers.toMultimap(), request.body.readUtf8())
        val answer = try {
            routes.find(call)?.invoke(call)?.let { it as? Answer ?: Answer(200, it) } ?: Answer(404, mapOf("error" to "not found"))
        } catch (e: Exception) {
            e.printStackTrace()
            Answer(500, mapOf("error" to e.toString()))
        }
        log += "${call.method} $path ${answer.code}"
        val response = MockResponse().setResponseCode(answer.code).setHeader("Content-Type", answer.contentType)
        answer.headers.forEach { (name, value) -> response.setHeader(name, value) }
        return when (val body = answer.body) {
            null -> response // no content (a 204 must carry none)
            is ByteArray -> response.setBody(okio.Buffer().write(body))
            is String -> if (answer.contentType.startsWith("application/json")) response.setBody(gson.toJson(body)) else response.setBody(body)
            else -> response.setBody(gson.toJson(body))
        }
    }

    private fun parseQuery(rawQuery: String?): Map<String, List<String>> = decodeForm(rawQuery)

    companion object {
        /** Compares dotted versions number by number; a missing part counts as 0. */
        fun compareVersions(a: String, b: String): Int {
            val left = a.split('.').map { it.toIntOrNull() ?: 0 }
            val right = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
                if (diff != 0) return diff
            }
            return 0
        }

        internal fun decodeForm(text: String?): Map<String, List<String>> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                val (key, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, "UTF-8") }
                key to value
            }.groupBy({ it.first }, { it.second })
    }
}

/** An answer other than a plain 200 with a JSON body; [body] may be a ByteArray or a text of [contentType]. */
class Answer(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

/** One call to the server: path parameters from the route's `{name}` parts, query, headers and body. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: String,
) {
    val params = mutableMapOf<String, String>()

    /** The body as JSON, or null where it isn't JSON. */
    val json: JsonElement? by lazy { runCatching { JsonParser.parseString(body) }.getOrNull()?.takeIf { !it.isJsonNull } }

    /** The body as a form (application/x-www-form-urlencoded). */
    val form: Map<String, List<String>> by lazy { if (json == null) AppServer.decodeForm(body) else emptyMap() }

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** A value the call gives under [name]: path parameter, query, form field or top-level JSON field. */
    fun value(name: String): String? = params[name] ?: query[name]?.firstOrNull() ?: form[name]?.firstOrNull()
        ?: (json as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    /** The bearer token the call carries, if any. */
    val token: String? get() = header("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
}

/** The routes of all areas: `METHOD /path/{param}` to a handler that returns the answer's body or an [Answer]. */
class Routes {
    private class Route(val method: String, val pattern: List<String>, val handler: Call.() -> Any?)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Call.() -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: Call.() -> Any?) = add("POST", path, handler)
    fun put(path: String, handler: Call.() -> Any?) = add("PUT", path, handler)
    fun patch(path: String, handler: Call.() -> Any?) = add("PATCH", path, handler)
    fun delete(path: String, handler: Call.() -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: Call.() -> Any?) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    /** The handler of the first route that matches, with the call's path parameters filled in. */
    fun find(call: Call): (Call.() -> Any?)? {
        val parts = call.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        for (route in routes) {
            if (route.method != call.method || route.pattern.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.pattern.indices.all { i ->
                val part = route.pattern[i]
                if (part.startsWith('{') && part.contains('}')) {
                    // A parameter, maybe with a fixed end: `{lineId}.json`.
                    val suffix = part.substringAfter('}')
                    params[part.substring(1, part.indexOf('}'))] = parts[i].removeSuffix(suffix)
                    parts[i].endsWith(suffix)
                } else {
                    part == parts[i]
                }
            }
            if (matches) {
                call.params.putAll(params)
                return route.handler
            }
        }
        return null
    }
}
