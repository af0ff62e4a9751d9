/*
 * Drives a small StateStore subclass on executors that run each task at once on the calling
 * thread, so every asynchronous update has finished by the time the call returns and the state can
 * be asserted straight away. The second test checks that evaluating an updater with no transform
 * throws.
 */
package mvi.base

import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import threading.Schedulers

@RunWith(RobolectricTestRunner::class)
class StateStoreTest {
    /**
     * Runs tasks inline; on a real executor the asserts after add would race the updates.
     */
    private object DirectSchedulers : Schedulers {
        override fun createNamedExecutor(name: String) = Executor { it.run() }
        override fun defaultExecutor() = Executor { it.run() }
    }

    private class CounterStore : StateStore<Int>(DirectSchedulers, "Counter", 0) {
        var seen: Int? = null
        val current get() = getStateHolder().value

        /**
         * A false condition skips both the transform and the side effect, as the first pair of
         * asserts shows; when it passes, 0 becomes 5 and then 7, and seen follows each new state.
         */
        fun add(step: Int, allowed: Boolean) = updateStateAsync {
            withCondition { allowed }
            withTransform { it + step }
            withSideEffect { seen = it }
        }
    }

    @Test
    fun updatePassesItsConditionThenStoresAndReportsTheNewState() {
        val store = CounterStore()
        store.add(5, allowed = false)
        assertEquals(0, store.current)
        assertNull(store.seen)
        store.add(5, allowed = true)
        store.add(2, allowed = true)
        assertEquals(7, store.current)
        assertEquals(7, store.seen)
    }

    @Test(expected = IllegalArgumentException::class)
    fun updateWithoutTransformFails() {
        // An updater with only a condition set throws IllegalArgumentException when evaluated.
        StateStore.StateUpdater(1).withCondition { true }.evaluate()
    }
}
