package cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds one value in memory. Concurrent getOrLoad calls share one load: the loader runs only while
 * nothing is cached, and a failing loader leaves the cache empty.
 */
open class ValueCache<T : Any> {

    @Volatile
    private var value: T? = null
    private val mutex = Mutex()

    fun get(): T? = value

    open fun set(value: T) {
        this.value = value
    }

    fun clear() {
        value = null
    }

    suspend fun getOrLoad(load: suspend () -> T): T {
        value?.let { return it }
        return mutex.withLock {
            value ?: load().also { set(it) }
        }
    }
}
