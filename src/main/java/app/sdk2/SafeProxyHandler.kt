/*
 * Forwards each call to wrappedTarget and never lets an exception reach the caller. Failures go to
 * ErrorReporter, and the caller then gets a zero of the method's primitive return type or null.
 */
package app.sdk2

import reporting.ErrorReporter
import events.ErrorEvent
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import mapping.ThrowableMapper

class SafeProxyHandler<T>(
    private val wrappedTarget: T,
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        var result: Any? = null

        // Preset so that a failed call on a primitive-returning method does not hand the proxy a
        // null, which it cannot convert.
        if (method.returnType.isPrimitive) {
            val returnType = method.returnType
            result = when (returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Character.TYPE -> '\u0000'
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Short.TYPE -> 0.toShort()
                java.lang.Byte.TYPE -> 0.toByte()
                else -> 0
            }
        }

        // Ошибки вызова не пробрасываются, а отправляются в репортер
        try {
            result = if (args != null) {
                method.invoke(wrappedTarget, *args)
            } else {
                method.invoke(wrappedTarget)
            }
        } catch (e: Exception) {
            // When the target itself threw, the wrapper is passed to ThrowableMapper. Reflection
            // failures such as IllegalAccessException are reported as they are.
            if (e is InvocationTargetException && e.cause != null) {
                val throwable = ThrowableMapper.map(e)
                ErrorReporter.report(ErrorEvent(throwable))
            } else {
                ErrorReporter.report(ErrorEvent(e))
            }
        }

        return result
    }
}
