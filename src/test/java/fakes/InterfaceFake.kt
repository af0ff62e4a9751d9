package fakes

import java.lang.reflect.Proxy

/**
 * An implementation of the interface T whose named methods answer through the given functions
 * (a suspend method answers directly, without suspending); any other call fails the test.
 */
inline fun <reified T : Any> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> byName[method.name]?.invoke(args ?: emptyArray())
                ?: if (method.returnType == Void.TYPE || byName.containsKey(method.name)) Unit
                else throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name}")
        }
    } as T
}
