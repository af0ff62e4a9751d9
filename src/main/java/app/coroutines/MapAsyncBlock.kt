package app.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * Body of a single async job started by mapAsync: applies [function] to [value].
 */
internal suspend fun CoroutineScope.mapAsyncBlock(
    function: suspend (Any?) -> Any?,
    value: Any?
): Any? {
    // Suspends only when function suspends; anything it throws propagates to the caller.
    return function(value)
}
