/*
 * Checks the per-agent typing state of TypingStoreImpl: adding an insight, replacing it, removing
 * an agent and clearing the store. The tests pass schedulers that run tasks on the calling thread,
 * so each change is already visible in observe() when the call returns.
 */
package typing

import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import threading.Schedulers

@RunWith(RobolectricTestRunner::class)
class TypingStoreImplTest {
    /**
     * Both executors run each task at once on the caller's thread.
     */
    private object DirectSchedulers : Schedulers {
        override fun createNamedExecutor(name: String) = Executor { it.run() }
        override fun defaultExecutor() = Executor { it.run() }
    }

    /**
     * Reads the current state as (agent, insight) pairs in the order the store keeps them.
     */
    private fun TypingStoreImpl.typing() = observe().value.agents.map { it.agentId to it.insight }

    @Test
    fun insightsAreKeptPerAgentAndRemovedAgentsLeave() {
        val store = TypingStoreImpl(DirectSchedulers)
        store.addInsight(1L, "Hel")
        store.addInsight(2L, "Hi")
        // A second insight for agent 1 replaces "Hel" with "Hello". Agent 1 stays before agent 2.
        store.addInsight(1L, "Hello")
        assertEquals(listOf(1L to "Hello", 2L to "Hi"), store.typing())

        store.removeAgent(1L)
        assertEquals(listOf(2L to "Hi"), store.typing())
    }

    @Test
    fun clearEmptiesTheStateAndTheNextInsightShowsOnlyItsAgent() {
        val store = TypingStoreImpl(DirectSchedulers)
        store.addInsight(1L, "a")
        store.clear()
        assertEquals(emptyList<Pair<Long, String>>(), store.typing())

        // After clear, the state holds only agent 2; nothing from before clear comes back.
        store.addInsight(2L, "b")
        assertEquals(listOf(2L to "b"), store.typing())
    }
}
