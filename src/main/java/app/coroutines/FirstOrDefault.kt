package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The first value the flow emits within timeoutMillis, or defaultValue when none comes in time.
 */
suspend fun <T> Flow<T>.firstOrDefault(defaultValue: T, timeoutMillis: Long): T =
    withTimeoutOrNull(timeoutMillis) { firstOrNull() } ?: defaultValue
