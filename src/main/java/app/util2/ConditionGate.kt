/*
 * Process-wide gate: await blocks until signal wakes every waiter. An interrupt silently ends the
 * wait, and a signal sent earlier is not remembered.
 */
package app.util2

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object ConditionGate {
    private val locker = ReentrantLock()
    private val condition = locker.newCondition()

    fun await() = try {
        locker.withLock { condition.await() }
    } catch (e: InterruptedException) {

    }

    fun signal() = locker.withLock { condition.signalAll() }
}
