/*
 * Runs each proxied call to target on the looper thread of the core handler. A call already on
 * that thread runs directly; otherwise it is posted, and callers of non-void methods wait on a
 * latch for up to timeoutSeconds. SdkLogger is flushed before each call and started afterwards if
 * it is not running.
 */
package app.sdk2

import concurrency.HandlerHolder
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class MainThreadInvocationHandler<T>(
    private val target: T,
    private val handlerHolder: HandlerHolder,
    private val timeoutSeconds: Long,
) : InvocationHandler {

    private fun isOnMainThread(): Boolean {
        val currentLooperThread = Thread.currentThread()
        val mainLooperThread = handlerHolder.coreHandler().looper.thread
        return currentLooperThread == mainLooperThread
    }

    private fun invokeTarget(method: Method, args: Array<Any?>?): Any? {
        return if (args != null) {
            method.invoke(target, *args)
        } else {
            method.invoke(target)
        }
    }

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        SdkLogger.flushLogs()

        val result = Ref.ObjectRef<Any?>()
        val latch = CountDownLatch(1)
        val isVoid = method.returnType == Void.TYPE

        // Значение по умолчанию для примитивных типов, если вызов не успеет завершиться
        if (method.returnType.isPrimitive) {
            val returnType = method.returnType
            // A proxy must not return null for a primitive type. The else branch covers int and
            // also void, which Class.isPrimitive reports as primitive.
            result.element = when (returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Character.TYPE -> '\u0000'
                java.lang.Long.TYPE -> 0L
                java.lang.Double.TYPE -> 0.0
                java.lang.Float.TYPE -> 0f
                java.lang.Short.TYPE -> 0.toShort()
                java.lang.Byte.TYPE -> 0.toByte()
                else -> 0
            }
        }

        if (!isOnMainThread()) {
            val runnable = Runnable {
                result.element = invokeTarget(method, args)
                if (!isVoid) latch.countDown()
            }

            handlerHolder.coreHandler().post(runnable)

            // Void calls are fire-and-forget: the caller does not wait, so they may run after
            // invoke has returned.
            if (!isVoid) {
                // The result of await is not checked. On timeout, whatever result holds at that
                // moment is returned, for example the preset 0 for an int method.
                latch.await(timeoutSeconds, TimeUnit.SECONDS)
            }
        } else {
            result.element = invokeTarget(method, args)
        }

        SdkLogger.startIfNeeded()
        return result.element
    }
}
