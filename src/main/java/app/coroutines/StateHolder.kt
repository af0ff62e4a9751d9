package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds the latest value, empty until the first setValue. asFlow gives the current value (once
 * there is one) and every later one, so a collector waiting on it resumes at the first setValue.
 */
class StateHolder<T : Any> {
    private val state = MutableStateFlow<T?>(null)

    fun getValue(): T? = state.value

    fun setValue(value: T) {
        state.value = value
    }

    fun asFlow(): Flow<T> = state.filterNotNull()
}
