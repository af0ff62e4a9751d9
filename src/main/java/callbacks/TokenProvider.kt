/*
 * Supplies token strings as a Flow; unlike the fun interfaces, needs an object.
 */
package callbacks

import kotlinx.coroutines.flow.Flow

interface TokenProvider {
    fun getTokenFlow(): Flow<String>
}
