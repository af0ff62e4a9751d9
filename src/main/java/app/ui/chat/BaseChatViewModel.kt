/*
 * Derives display values for one chat entry from the entry live data inherited from BaseViewModel.
 * The photo and name follow a repository lookup keyed by the entry's agent id. Activity, idle,
 * time and expiry map straight from the entry.
 */
package app.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.agent.Agent
import app.countdown.NullableLiveData
import app.chat.model.ChatMessage
import app.chat.model.ChatState
import app.store.AgentRepository
import util.LongUtils

open class BaseChatViewModel<T : ChatMessage>(agentRepository: AgentRepository) : BaseViewModel<T>() {
    /**
     * switchMap drops the previous agent source whenever a new entry arrives. A blank id gets
     * NullableLiveData instead of a repository query.
     */
    val agent: LiveData<Agent?> = entryLiveData.switchMap {
        val agentId = it.agentId

        createAgentSource(agentRepository, agentId)
    }
    val photo: LiveData<String> = agent.map { agent -> getAgentPhoto(agent) }
    val state: ChatState
        get() = current?.state ?: ChatState.Unknown
    val isActive: LiveData<Boolean> = entryLiveData.map { isActiveState(it) }
    val isIdle: LiveData<Boolean> = entryLiveData.map { isIdleState(it) }
    val time: LiveData<Long> = entryLiveData.map { getTime(it) }
    val name: LiveData<String> = agent.map { agent -> getAgentName(agent) }
    val isExpired: LiveData<Boolean> = entryLiveData.map { isExpiredEntry(it) }

    private fun isExpiredEntry(item: T): Boolean {
        // The entry is expired when its agent id, read as a Long with 0 as the default, is below
        // zero, as with "-3".
        return LongUtils.toLongOrDefault(item.agentId, 0) < 0
    }

    private fun getAgentName(item: Agent?) = item?.name ?: ""

    private fun getAgentPhoto(item: Agent?) = item?.photo ?: ""

    /**
     * ChatState.Unknown counts as idle here and also as active below.
     */
    private fun isIdleState(item: T) = item.state.let { it is ChatState.Idle || it == ChatState.Unknown }

    private fun isActiveState(item: T) = item.state.let { it is ChatState.Active || it == ChatState.Unknown }

    private fun getTime(item: T) = item.time

    private fun createAgentSource(agentRepository: AgentRepository, agentId: String): LiveData<Agent?> {
        return if (!agentId.isBlank()) {
            agentRepository.getAgent(agentId)
        } else {
            NullableLiveData.create()
        }
    }
}
