package http

/**
 * Requests in flight, keyed by their request key (network.requestId), so that a failure seen
 * after the call can be reported with the id made for it.
 */
interface HttpRequestPool {

    fun add(key: String, request: PooledRequest)

    operator fun get(key: String): PooledRequest?

    fun remove(key: String)
}
