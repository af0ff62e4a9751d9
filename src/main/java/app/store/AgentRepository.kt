package app.store

import androidx.lifecycle.LiveData
import app.agent.Agent

/**
 * The chat agents known in this session, looked up by id.
 */
interface AgentRepository {
    fun getAgent(agentId: String): LiveData<Agent?>

    /** Forgets all agents, as when the chat connection ends. */
    fun clear()
}
