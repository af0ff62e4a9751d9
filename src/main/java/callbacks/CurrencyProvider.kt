/*
 * Functional interface that supplies currency values as a Flow of strings.
 */
package callbacks

import kotlinx.coroutines.flow.Flow

fun interface CurrencyProvider {
    fun getCurrencyFlow(): Flow<String>
}
