package extensions

import app.coroutines.subscribeAction
import app.coroutines.subscribeTwoSteps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs two steps and hands both results to [onSuccess]. With [sequentially] the second step starts
 * only once the first has returned (a failing first step skips it); otherwise both run at once
 * through [subscribeTwoSteps]. Errors go to [onError], or to the shared error handler when none is
 * given.
 */
fun <T, V> CoroutineScope.launchAsyncSteps(
    first: suspend () -> T,
    second: suspend () -> V,
    onSuccess: suspend (Pair<T, V>) -> Unit = {},
    onError: (suspend (Throwable) -> Unit)? = null,
    sequentially: Boolean = false,
): Job = if (sequentially) {
    subscribeAction(
        doAction = { first() to second() },
        doOnSuccess = onSuccess,
        doOnError = onError ?: {},
        attachErrorHandler = onError == null
    )
} else {
    subscribeTwoSteps(
        doActionFirst = first,
        doActionSecond = second,
        doOnSuccess = onSuccess,
        doOnError = onError ?: {},
        attachErrorHandler = onError == null
    )
}
