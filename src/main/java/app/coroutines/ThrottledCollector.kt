package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

// Forwards a value only when at least the interval has passed since the last forwarded one.
private class ThrottledCollector<T>(
    private val lastEmit: Ref.LongRef,
    private val interval: Duration,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    /**
     * The first value always passes when lastEmit starts at zero; later ones within the interval
     * are dropped, not delayed.
     */
    override suspend fun emit(value: T) {
        val now = System.currentTimeMillis()
        // With a 500 ms interval and last emit at 1000, a value at 1400 is dropped and one at 1500
        // passes.
        if (now - lastEmit.element >= interval.inWholeMilliseconds) {
            lastEmit.element = now
            collector.emit(value)
        }
    }
}
