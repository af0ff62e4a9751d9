package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Runs [request] on [dispatcher] through [subscribeAction]: [onStart] first, then [onSuccess] with
 * the result or [onError] with the failure, then [onEnd]; a cancelled request reaches neither.
 */
fun <T> CoroutineScope.launchRequest(
    request: suspend () -> T,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onStart: suspend () -> Unit = {},
    onSuccess: suspend (T) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onEnd: suspend () -> Unit = {},
    attachErrorHandler: Boolean = false,
    attachLoaderHandler: Boolean = false,
): Job = subscribeAction(
    doAction = request,
    doActionDispatcher = dispatcher,
    doOnStart = onStart,
    doOnEnd = onEnd,
    doOnSuccess = onSuccess,
    doOnError = onError,
    attachErrorHandler = attachErrorHandler,
    attachLoaderHandler = attachLoaderHandler
)

/** [launchRequest] whose errors also go to the shared error handler unless [onError] is given. */
fun <T> CoroutineScope.launchSafely(
    block: suspend () -> T,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    onStart: suspend () -> Unit = {},
    onSuccess: suspend (T) -> Unit = {},
    onError: (suspend (Throwable) -> Unit)? = null,
    onEnd: suspend () -> Unit = {},
): Job = launchRequest(
    request = block,
    dispatcher = dispatcher,
    onStart = onStart,
    onSuccess = onSuccess,
    onError = onError ?: {},
    onEnd = onEnd,
    attachErrorHandler = onError == null
)

/**
 * Collects this flow in [scope], handing each value to [onSubscribe]; a failure ends the
 * collection and goes to [onError], a cancellation does not.
 */
fun <T> Flow<T>.subscribe(
    scope: CoroutineScope,
    onSubscribe: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit = {},
): Job = subscribeFlowToScope(scope, onSubscribe) { if (it !is CancellationException) onError(it) }

fun <T> CoroutineScope.subscribe(
    flow: Flow<T>,
    onNext: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit = {},
): Job = flow.subscribe(this, onNext, onError)

/** [subscribe] for callers that hand the scope first or name the collector action. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job = subscribe(scope, action)

fun <T> CoroutineScope.collectIn(flow: Flow<T>, action: suspend (T) -> Unit): Job = flow.subscribe(this, action)

fun <T> CoroutineScope.collectInScope(flow: Flow<T>, onEach: suspend (T) -> Unit): Job = flow.subscribe(this, onEach)

fun <T> CoroutineScope.subscribeFlowIn(flow: Flow<T>, onEach: suspend (T) -> Unit): Job = flow.subscribe(this, onEach)

fun <T> CoroutineScope.subscribeOnFlow(
    flow: Flow<T>,
    onEach: suspend (T) -> Unit,
    onError: suspend (Throwable) -> Unit = {},
): Job = flow.subscribe(this, onEach, onError)
