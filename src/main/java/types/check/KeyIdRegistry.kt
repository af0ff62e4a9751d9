/*
 * Gives each key class an integer id looked up by its qualified name, keeping the ids in a shared
 * concurrent map and a counter that starts at 0. Subclasses decide through computeId how an id is
 * stored and reused, and createRegistry wraps the id in an accessor.
 */
package types.check

import kotlin.reflect.jvm.internal.impl.util.NullableArrayMapAccessor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

abstract class KeyIdRegistry<K : Any, V : Any> {
    private val keyIds = ConcurrentHashMap<String, Int>()
    private val nextId = AtomicInteger(0)

    fun <T : V, KK : K> createRegistry(kClass: KClass<KK>): NullableArrayMapAccessor<K, V, T> {
        val id = getIdFor(kClass)
        return NullableArrayMapAccessor(id)
    }

    fun getId(keyQualifiedName: String): Int {
        // The lambda ignores the key it receives and takes the next counter value. Whether a
        // repeated name gets its old id back is up to computeId.
        return computeId(keyIds, keyQualifiedName) {
            nextId.getAndIncrement()
        }
    }

    fun <T : K> getIdFor(kClass: KClass<T>): Int {
        // Local and anonymous classes have no qualified name, so this throws for them.
        return getId(kClass.qualifiedName!!)
    }

    protected fun getIds(): Collection<Int> {
        return keyIds.values
    }

    protected abstract fun computeId(
        keyIds: ConcurrentHashMap<String, Int>,
        key: String,
        action: (String) -> Int
    ): Int
}
