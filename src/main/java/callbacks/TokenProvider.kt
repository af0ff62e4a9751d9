package callbacks

import kotlinx.coroutines.flow.Flow as ValueStream

/**
 * Provides the token as a stream of values rather than one value.
 */
interface TokenProvider {
    fun getTokenFlow(): ValueStream<String>
}
