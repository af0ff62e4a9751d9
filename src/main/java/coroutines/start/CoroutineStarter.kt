/*
 * Starts coroutines in cancellable mode through their interceptor. If the start throws, the
 * failure goes to a completion continuation and is then also rethrown to the caller.
 */
package coroutines.start

import coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

// Resumes the completion with the failure, then rethrows it
private fun failAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWithException(e)
    throw e
}

/**
 * Resumes an already created coroutine with Unit through its dispatcher; a start failure goes to
 * fatalCompletion, not to this continuation.
 */
internal fun Continuation<Unit>.startCancellableWithFatalCompletion(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        failAndRethrow(fatalCompletion, e)
    }
}

/**
 * Creates the coroutine with receiver bound so completion gets its result; onCancellation, if
 * given, is passed on to the cancellable resume.
 */
internal fun <R, T> (suspend R.() -> T).startCancellable(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    try {
        val coroutine = createCoroutineUnintercepted(receiver, completion)
        coroutine.intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}
