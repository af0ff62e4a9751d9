package http

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread-safe pool: OkHttp adds from its threads, the call adapter removes from the callback's.
 */
class HttpRequestPoolImpl : HttpRequestPool {

    private val requests = ConcurrentHashMap<String, PooledRequest>()

    override fun add(key: String, request: PooledRequest) {
        requests[key] = request
    }

    override fun get(key: String): PooledRequest? = requests[key]

    override fun remove(key: String) {
        requests.remove(key)
    }
}
