package cache

/**
 * Socket timeouts counted across calls (HeaderInterceptor counts them, a domain sync clears them);
 * one instance is shared.
 */
class CacheTimeoutCounter {

    @Volatile
    var count: Int = 0

    fun clear() {
        count = 0
    }
}
