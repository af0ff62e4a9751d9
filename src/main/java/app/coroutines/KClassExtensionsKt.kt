package app.coroutines

import kotlin.reflect.KClass

/** Returns `true` if [value] is **not** an instance of the receiver [KClass]. */
fun KClass<*>.isNotInstance(value: Any?): Boolean = this.isInstance(value).not()

/** A key for [value] that tells its class and this very instance apart, as "Name@1b6d3586". */
@JvmName("describeObjectOf")
fun describeObject(value: Any): String =
    "${value::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(value))}"

fun Any.describeObject(): String = describeObject(this)
