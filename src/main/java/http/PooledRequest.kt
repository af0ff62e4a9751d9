package http

/**
 * What the pool keeps of a request: its query and the id made for it when it was sent.
 */
data class PooledRequest(
    val query: String,
    val requestId: String
)
