package typing

import app.countdown.NonNullLiveData
import mvi.base.StateStore
import threading.Schedulers

internal class TypingStoreImpl(
    schedulers: Schedulers,
) : StateStore<TypingState>(schedulers, "Typing", TypingState()), TypingStore {
    /**
     * Keyed by agentId so a repeat insight replaces the agent's entry and its timestamp.
     */
    private val agents: MutableMap<Long, TypingInfo> = HashMap()

    public override fun observe(): NonNullLiveData<TypingState> = getStateHolder()

    public override fun addInsight(agentId: Long, insight: String) = updateStateInRepositoryThread {
        // The map and state are only touched on the repository thread, so no locking is needed.
        withTransform { state ->
            agents[agentId] = TypingInfo(agentId, System.currentTimeMillis(), insight)
            state.withAgents(agents.values.toList())
        }
        withSideEffect {
            expireAfterDelay(agentId)
        }
    }

    public override fun removeAgent(agentId: Long) = updateStateInRepositoryThread {
        withTransform { state ->
            agents.remove(agentId)
            state.withAgents(agents.values.toList())
        }
    }

    /**
     * Resets the published state and empties the agents map, so earlier agents are not republished.
     */
    public override fun clear() = updateStateInRepositoryThread {
        withTransform {
            agents.clear()
            TypingState()
        }
    }

    /**
     * Each insight schedules its own check; 4900 rather than 5000 leaves 100 ms of slack for
     * scheduler jitter, so a check fired at 4990 ms still expires.
     */
    private fun expireAfterDelay(agentId: Long) = updateStateInRepositoryThread(5000L) {
        withTransform { state ->
            // Expire only if the agent has not sent a newer insight since this check was scheduled
            val agent = agents[agentId]
            if (agent != null && System.currentTimeMillis() - agent.timestamp > 4900L) {
                // expire this agent now
                agents.remove(agentId)
            }
            // otherwise the newer insight's own scheduled check expires it

            state.withAgents(agents.values.toList())
        }
    }
}
