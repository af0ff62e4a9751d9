/*
 * Supplies one value per thread, which factory creates on that thread's first get.
 */
package app.util2

class ThreadLocalSupplier<T>(val factory: () -> T) : Supplier<T> {
    private val threadLocal = object : ThreadLocal<T>() {
        override fun initialValue(): T = factory()
    }
    override fun get(): T = threadLocal.get()!!
}
