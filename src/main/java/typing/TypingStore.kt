/*
 * Exposes observable typing state and lets callers record an agent's insight, drop one agent, or
 * clear them all.
 */
package typing

import app.countdown.NonNullLiveData

interface TypingStore {
    public fun observe(): NonNullLiveData<TypingState>

    public fun addInsight(agentId: Long, insight: String)

    public fun removeAgent(agentId: Long)

    public fun clear()
}
