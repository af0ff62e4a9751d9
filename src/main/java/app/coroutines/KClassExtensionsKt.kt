package app.coroutines

import kotlin.reflect.KClass

/** Returns `true` if [value] is **not** an instance of the receiver [KClass]. */
fun KClass<*>.isNotInstance(value: Any?): Boolean = this.isInstance(value).not()
