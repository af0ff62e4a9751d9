/*
 * Runs block in the caller's coroutine and returns its result.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.buildAsyncPairSecondContinuation(block: suspend () -> T): T = block()
