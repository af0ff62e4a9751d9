/*
 * Lets a Supplier act as a read-only property delegate, for example val x by threadLocal { ... }.
 */
package app.util2

import kotlin.reflect.KProperty

operator fun <T> Supplier<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()

fun <T> threadLocal(factory: () -> T): Supplier<T> = ThreadLocalSupplier(factory)
