package callbacks

import kotlinx.coroutines.flow.Flow as ValueStream

/**
 * Provides the currency as a stream of string values.
 */
fun interface CurrencyProvider {
    fun getCurrencyFlow(): ValueStream<String>
}
