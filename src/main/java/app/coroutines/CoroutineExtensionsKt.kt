/*
 * Helpers for running suspend work concurrently, for launching one-shot actions and flow
 * subscriptions in a CoroutineScope, and for reshaping the timing of flow emissions. The
 * buildAsync functions start every supplied action with async inside one coroutineScope before
 * awaiting any of them, so the actions overlap; a failure in one cancels the rest and is rethrown
 * to the caller. The subscribe functions launch in the receiver scope and route results and errors
 * to callbacks. When their flags are set, they fetch an ErrorHandler or a GlobalLoaderRepository
 * from the default Koin context, so Koin must already be started.
 */
package app.coroutines

import logging.Logger
import app.errors.ErrorHandler
import app.repository.GlobalLoaderRepository
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock
import org.koin.mp.KoinPlatformTools

// All elements are started in one scope and awaited together, so they run concurrently.
suspend fun <T : Any?, R> Iterable<R>.mapAsync(operation: suspend (R) -> T): List<T> =
    coroutineScope { map { async { operation(it) } }.awaitAll() }

// Retries the action while retryCondition allows it, multiplying the delay after each failed attempt.
suspend fun <T> retryDefault(
    retryCount: Long,
    delay: Duration,
    delayMultiplication: Int = 1,
    retryCondition: suspend (Throwable) -> Boolean = { true },
    action: suspend () -> T
): T {
    // The action is tried retryCount + 1 times at most: with retryCount 2, delay 100ms and
    // multiplier 2, failures wait 100ms, then 200ms, and the third failure is rethrown.
    try {
        return action()
    } catch (exception: Throwable) {
        // The condition is checked first, so an error it rejects is rethrown even while retries
        // remain.
        if (!retryCondition(exception) || retryCount <= 0) throw exception
        kotlinx.coroutines.delay(delay)
    }
    // The recursive call sits outside the catch block, so the failed exception is not kept alive
    // across the wait and later attempts.
    return retryDefault(
        retryCount = retryCount - 1,
        delay = delay * delayMultiplication,
        delayMultiplication = delayMultiplication,
        retryCondition = retryCondition,
        action = action
    )
}

/**
 * Results come back in argument order, whatever order the actions finish in; an empty vararg gives
 * an empty list.
 */
suspend fun <T> buildAsyncList(vararg functions: suspend () -> T): List<T> =
    coroutineScope {
        buildList {
            // Every async is created before the first await, which is what lets the functions run
            // at the same time.
            for (function in functions) add(async { function() })
        }.map { it.await() }
    }

suspend fun <T, V> buildAsyncPair(
    doActionFirst: suspend () -> T,
    doActionSecond: suspend () -> V
): Pair<T, V> = coroutineScope {
    val asyncDataFirst: Deferred<T> = async { doActionFirst() }
    val asyncDataSecond: Deferred<V> = async { doActionSecond() }
    // Awaiting the first before the second does not serialize the work; if the second fails
    // earlier, coroutineScope cancels the first and throws.
    Pair(asyncDataFirst.await(), asyncDataSecond.await())
}

/**
 * Same pattern as buildAsyncPair with three concurrent actions, returned as a Triple in argument
 * order.
 */
suspend fun <T, V, L> buildAsyncTriple(
    doActionFirst: suspend () -> T,
    doActionSecond: suspend () -> V,
    doActionThird: suspend () -> L
): Triple<T, V, L> = coroutineScope {
    val asyncDataFirst: Deferred<T> = async { doActionFirst() }
    val asyncDataSecond: Deferred<V> = async { doActionSecond() }
    val asyncDataThree: Deferred<L> = async { doActionThird() }
    Triple(asyncDataFirst.await(), asyncDataSecond.await(), asyncDataThree.await())
}

/**
 * Both actions run concurrently, and buildResult is called only once both have produced a value,
 * so it sees complete inputs.
 */
suspend fun <F, S, O> buildAsync3(
    doActionFirst: suspend () -> F,
    doActionSecond: suspend () -> S,
    buildResult: suspend (F, S) -> O
): O = coroutineScope {
    val asyncDataFirst: Deferred<F> = async { doActionFirst() }
    val asyncDataSecond: Deferred<S> = async { doActionSecond() }
    buildResult(asyncDataFirst.await(), asyncDataSecond.await())
}

/**
 * The lambdas are crossinline because they are invoked inside async blocks rather than directly in
 * this inlined body.
 */
suspend inline fun <F, S, T, O> buildAsync4(
    crossinline doActionFirst: suspend () -> F,
    crossinline doActionSecond: suspend () -> S,
    crossinline doActionThird: suspend () -> T,
    crossinline buildResult: suspend (F, S, T) -> O
): O = coroutineScope {
    val asyncDataFirst: Deferred<F> = async { doActionFirst() }
    val asyncDataSecond: Deferred<S> = async { doActionSecond() }
    val asyncDataThree: Deferred<T> = async { doActionThird() }
    buildResult(
        asyncDataFirst.await(),
        asyncDataSecond.await(),
        asyncDataThree.await()
    )
}

/**
 * Four concurrent actions feed buildResult in argument order; any failure cancels the siblings and
 * skips buildResult.
 */
suspend inline fun <F, S, T, M, O> buildAsync5(
    crossinline doActionFirst: suspend () -> F,
    crossinline doActionSecond: suspend () -> S,
    crossinline doActionThird: suspend () -> T,
    crossinline doActionFour: suspend () -> M,
    crossinline buildResult: suspend (F, S, T, M) -> O
): O = coroutineScope {
    val asyncDataFirst: Deferred<F> = async { doActionFirst() }
    val asyncDataSecond: Deferred<S> = async { doActionSecond() }
    val asyncDataThree: Deferred<T> = async { doActionThird() }
    val asyncDataFour: Deferred<M> = async { doActionFour() }
    buildResult(
        asyncDataFirst.await(),
        asyncDataSecond.await(),
        asyncDataThree.await(),
        asyncDataFour.await()
    )
}

/**
 * Five concurrent actions feed buildResult in argument order; any failure cancels the siblings and
 * skips buildResult.
 */
suspend inline fun <F, S, T, M, K, O> buildAsync6(
    crossinline doActionFirst: suspend () -> F,
    crossinline doActionSecond: suspend () -> S,
    crossinline doActionThird: suspend () -> T,
    crossinline doActionFour: suspend () -> M,
    crossinline doActionFive: suspend () -> K,
    crossinline buildResult: suspend (F, S, T, M, K) -> O
): O = coroutineScope {
    val asyncDataFirst: Deferred<F> = async { doActionFirst() }
    val asyncDataSecond: Deferred<S> = async { doActionSecond() }
    val asyncDataThree: Deferred<T> = async { doActionThird() }
    val asyncDataFour: Deferred<M> = async { doActionFour() }
    val asyncDataFive: Deferred<K> = async { doActionFive() }
    buildResult(
        asyncDataFirst.await(),
        asyncDataSecond.await(),
        asyncDataThree.await(),
        asyncDataFour.await(),
        asyncDataFive.await()
    )
}

/**
 * Six concurrent actions feed buildResult in argument order; any failure cancels the siblings and
 * skips buildResult.
 */
suspend inline fun <F, S, T, M, K, J, O> buildAsync7(
    crossinline doActionFirst: suspend () -> F,
    crossinline doActionSecond: suspend () -> S,
    crossinline doActionThird: suspend () -> T,
    crossinline doActionFour: suspend () -> M,
    crossinline doActionFive: suspend () -> K,
    crossinline doActionSix: suspend () -> J,
    crossinline buildResult: suspend (F, S, T, M, K, J) -> O
): O = coroutineScope {
    val asyncDataFirst: Deferred<F> = async { doActionFirst() }
    val asyncDataSecond: Deferred<S> = async { doActionSecond() }
    val asyncDataThree: Deferred<T> = async { doActionThird() }
    val asyncDataFour: Deferred<M> = async { doActionFour() }
    val asyncDataFive: Deferred<K> = async { doActionFive() }
    val asyncDataSix: Deferred<J> = async { doActionSix() }
    buildResult(
        asyncDataFirst.await(),
        asyncDataSecond.await(),
        asyncDataThree.await(),
        asyncDataFour.await(),
        asyncDataFive.await(),
        asyncDataSix.await()
    )
}

/**
 * Eight concurrent actions plus buildResult, following the same start-all-then-await pattern as
 * the smaller variants.
 */
suspend inline fun <F, S, T, M, K, J, R, G, O> buildAsync9(
    crossinline doActionFirst: suspend () -> F,
    crossinline doActionSecond: suspend () -> S,
    crossinline doActionThird: suspend () -> T,
    crossinline doActionFour: suspend () -> M,
    crossinline doActionFive: suspend () -> K,
    crossinline doActionSix: suspend () -> J,
    crossinline doActionSeven: suspend () -> R,
    crossinline doActionEight: suspend () -> G,
    crossinline buildResult: suspend (F, S, T, M, K, J, R, G) -> O
): O = coroutineScope {
    val asyncDataFirst: Deferred<F> = async { doActionFirst() }
    val asyncDataSecond: Deferred<S> = async { doActionSecond() }
    val asyncDataThree: Deferred<T> = async { doActionThird() }
    val asyncDataFour: Deferred<M> = async { doActionFour() }
    val asyncDataFive: Deferred<K> = async { doActionFive() }
    val asyncDataSix: Deferred<J> = async { doActionSix() }
    val asyncDataSeven: Deferred<R> = async { doActionSeven() }
    val asyncDataEight: Deferred<G> = async { doActionEight() }
    buildResult(
        asyncDataFirst.await(),
        asyncDataSecond.await(),
        asyncDataThree.await(),
        asyncDataFour.await(),
        asyncDataFive.await(),
        asyncDataSix.await(),
        asyncDataSeven.await(),
        asyncDataEight.await()
    )
}

/**
 * flowOn moves only the upstream to flowDispatcher; onEach and catch sit below it and run in the
 * receiver scope's context. After an error is caught, the flow completes and the returned Job
 * ends.
 */
fun <T : Any> CoroutineScope.subscribeFlow(
    flow: Flow<T>,
    flowDispatcher: CoroutineDispatcher = Dispatchers.IO,
    doAction: (suspend (T) -> Unit)? = null,
    doOnError: (suspend (Throwable) -> Unit)? = null,
    doOnErrorOrUseErrorHandler: suspend (Throwable) -> Boolean = { false },
    attachErrorHandler: Boolean = false
): Job = flow.flowOn(flowDispatcher)
    .onEach {
        // Because onEach is upstream of catch, an exception thrown by doAction is also delivered
        // to the catch block below.
        doAction?.invoke(it)
    }
    .catch {
        // Cancellation ends the subscription quietly, without running any error callback.
        if (it is CancellationException) return@catch
        doOnError?.invoke(it)
        val errorHandled = doOnErrorOrUseErrorHandler(it)
        // doOnError always runs first. The global ErrorHandler is consulted only when
        // attachErrorHandler is set and doOnErrorOrUseErrorHandler returned false, so returning
        // true suppresses it.
        if (attachErrorHandler && !errorHandled) KoinPlatformTools.defaultContext().get().get<ErrorHandler>().onError(it)
    }
    .launchIn(this)

/**
 * Runs both actions concurrently through buildAsyncPair on doActionDispatcher and hands the Pair
 * to doOnSuccess; all other handling is subscribeAction's.
 */
fun <T, V> CoroutineScope.subscribeTwoSteps(
    doActionFirst: suspend () -> T,
    doActionSecond: suspend () -> V,
    doActionDispatcher: CoroutineDispatcher = Dispatchers.IO,
    doOnStart: suspend () -> Unit = {},
    doOnEnd: suspend () -> Unit = {},
    doOnSuccess: suspend (Pair<T, V>) -> Unit = {},
    doOnError: suspend (Throwable) -> Unit = {},
    doOnErrorOrUseErrorHandler: suspend (Throwable) -> Boolean = { false },
    attachErrorHandler: Boolean = false,
    attachLoaderHandler: Boolean = false
) = subscribeAction(
    doAction = { buildAsyncPair(doActionFirst, doActionSecond) },
    doActionDispatcher = doActionDispatcher,
    doOnStart = doOnStart,
    doOnEnd = doOnEnd,
    doOnSuccess = doOnSuccess,
    doOnError = doOnError,
    doOnErrorOrUseErrorHandler = doOnErrorOrUseErrorHandler,
    attachErrorHandler = attachErrorHandler,
    attachLoaderHandler = attachLoaderHandler
)

/**
 * Runs the three actions concurrently through buildAsyncTriple and hands the Triple to
 * doOnSuccess; all other handling is subscribeAction's.
 */
fun <T, V, L> CoroutineScope.subscribeThreeSteps(
    doActionFirst: suspend () -> T,
    doActionSecond: suspend () -> V,
    doActionThird: suspend () -> L,
    doActionDispatcher: CoroutineDispatcher = Dispatchers.IO,
    doOnStart: suspend () -> Unit = {},
    doOnEnd: suspend () -> Unit = {},
    doOnSuccess: suspend (Triple<T, V, L>) -> Unit = {},
    doOnError: suspend (Throwable) -> Unit = {},
    doOnErrorOrUseErrorHandler: suspend (Throwable) -> Boolean = { false },
    attachErrorHandler: Boolean = false,
    attachLoaderHandler: Boolean = false
) = subscribeAction(
    doAction = { buildAsyncTriple(doActionFirst, doActionSecond, doActionThird) },
    doActionDispatcher = doActionDispatcher,
    doOnStart = doOnStart,
    doOnEnd = doOnEnd,
    doOnSuccess = doOnSuccess,
    doOnError = doOnError,
    doOnErrorOrUseErrorHandler = doOnErrorOrUseErrorHandler,
    attachErrorHandler = attachErrorHandler,
    attachLoaderHandler = attachLoaderHandler
)

/**
 * Only doAction is moved to doActionDispatcher; doOnStart, the result callbacks and doOnEnd run on
 * the scope's own dispatcher.
 */
fun <T> CoroutineScope.subscribeAction(
    doAction: suspend () -> T,
    doActionDispatcher: CoroutineDispatcher = Dispatchers.IO,
    doOnStart: suspend () -> Unit = {},
    doOnEnd: suspend () -> Unit = {},
    doOnSuccess: suspend (T) -> Unit = {},
    doOnError: suspend (Throwable) -> Unit = {},
    doOnErrorOrUseErrorHandler: suspend (Throwable) -> Boolean = { false },
    attachErrorHandler: Boolean = false,
    attachLoaderHandler: Boolean = false
) = launch {
    doOnStart()

    runCatching {
        // runCatching wraps only doAction, so an exception thrown by doOnSuccess or doOnError is
        // not caught here and escapes the launched coroutine.
        withContext(doActionDispatcher) { doAction() }
    }.onFailure { exception ->
        if (exception is CancellationException) return@onFailure
        doOnError(exception)
        val errorHandled = doOnErrorOrUseErrorHandler(exception)
        // Uses the same rule as subscribeFlow: the global ErrorHandler runs only if
        // attachErrorHandler is set and the callback did not report the error as handled.
        if (attachErrorHandler && !errorHandled) KoinPlatformTools.defaultContext().get().get<ErrorHandler>().onError(exception)
    }.onSuccess {
        doOnSuccess(it)
    }

    // Runs after doOnSuccess or after the error handling above, so it can undo state set in
    // doOnStart.
    doOnEnd()
}.apply {
    // apply runs on the Job right after launch returns, in the caller's thread, so the loader
    // repository receives the Job as soon as it exists.
    if (attachLoaderHandler) KoinPlatformTools.defaultContext().get().get<GlobalLoaderRepository>().trackJob(this)
}

// Returns the first value of the flow, or returnOnEmptyValue if nothing came within timeWindow milliseconds.
suspend inline fun <reified T : Any> Flow<T>.first(
    returnOnEmptyValue: T,
    timeWindow: Long
): T = merge(
    this,
    flow {
        // The timer flow races the source. With timeWindow 500, a source value at 200ms wins,
        // while a first value at 800ms loses to the fallback. A source that completes empty still
        // yields the fallback after 500ms.
        kotlinx.coroutines.delay(timeWindow)
        emit(returnOnEmptyValue)
    }
).first()

// Gathers the upstream items and sends them as one list every timeWindow milliseconds.
fun <T : Any?> Flow<T>.chunked(timeWindow: Long): Flow<List<T>> = channelFlow {
    // Shared by the collector and the ticker coroutine; every read and write of it goes through
    // the mutex.
    var list = LinkedList<T>()
    val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun sendList() {
        mutex.withLock {
            // A copy is sent so that clearing the buffer cannot change a list the downstream
            // already holds.
            val sendList = ArrayList(list)
            list.clear()
            // send happens while the lock is held, so a slow downstream also holds up the
            // collector adding new items.
            send(sendList)
        }
    }

    // The ticker sends on every tick, even when the buffer is empty. With a window of 1000ms,
    // items at 300ms and 700ms arrive as one list at 1000ms, and an empty list follows at 2000ms
    // if nothing else came.
    val sendJob = launch {
        while (true) {
            kotlinx.coroutines.delay(timeWindow)
            sendList()
        }
    }

    try {
        collect {
            mutex.withLock { list.add(it) }
        }
        // Flushes the last partial batch once the upstream completes, instead of waiting for the
        // next tick.
        if (list.isNotEmpty()) sendList()
    } finally {
        // channelFlow waits for its child coroutines, so the endless ticker must be cancelled for
        // the flow to complete.
        sendJob.cancel()
    }
}

/**
 * Unlike subscribeFlow, this keeps the collector's dispatcher, does not filter out cancellation,
 * and always logs the error.
 */
fun <T : Any?> Flow<T>.subscribeFlowToScope(
    scope: CoroutineScope,
    doAction: (suspend (T) -> Unit)? = null,
    doOnError: (suspend (Throwable) -> Unit)? = null
) = this
    .onEach {
        doAction?.invoke(it)
    }
    .catch {
        doOnError?.invoke(it)
        // Logged after the callback, so the error is recorded even when doOnError handles it.
        Logger.error(it)
    }
    .launchIn(scope)

inline fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at 0 lets the first item always pass. The state lives inside flow {}, so each
    // collection gets its own.
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, on wall-clock time. With a window of 300, items at t, t+100
        // and t+350 emit the first and the third, while an item at exactly t+300 is dropped.
        if (currentTime - lastEmissionTime > windowDuration) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}

/**
 * Gives jobs launched by other means the same loader tracking that subscribeAction applies when
 * attachLoaderHandler is true.
 */
fun Job.attachLoaderHandler() = KoinPlatformTools.defaultContext().get().get<GlobalLoaderRepository>().trackJob(this)

/** [retryDefault] under the names the repositories call it by. */
suspend fun <T> retryWithDelay(
    times: Long,
    delayTime: Duration,
    multiplier: Int = 1,
    shouldRetry: suspend (Throwable) -> Boolean = { true },
    action: suspend () -> T
): T = retryDefault(times, delayTime, multiplier, shouldRetry, action)
