/*
 * Starts a suspend block at once on the calling thread, without a dispatcher. startUndispatched
 * runs the block in the completion's thread context and resumes the completion itself only when
 * the block returns or throws without suspending. emitBlockResult runs the block with a
 * ScopeCoroutine as its completion. It returns COROUTINE_SUSPENDED while the block or its children
 * are still running, the unboxed value when done, or throws the failure cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.start

import coroutines.core.COMPLETING_WAITING_CHILDREN
import coroutines.core.CompletedExceptionally
import coroutines.core.unboxState
import coroutines.internal.ScopeCoroutine
import coroutines.internal.restoreThreadContext
import coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <R, T> (suspend R.() -> T).startUndispatched(receiver: R, completion: Continuation<T>) {
    // Lets debug probes track the new coroutine
    val actualCompletion = probeCoroutineCreated(completion)
    val o: Any? = try {
        val context = completion.context
        // The block starts in the completion's thread context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspended, it resumes actualCompletion later on its own, so resuming here
    // would complete it twice.
    if (o !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(o as T))
    }
}

fun <T, R> ScopeCoroutine<T>.emitBlockResult(receiver: R, block: suspend R.() -> T): Any? {
    val o: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (o === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(o)
    // While children are still running the scope stays in a completing state, and the result is
    // delivered after they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}
