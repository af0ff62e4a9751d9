/*
 * Specializes the agent view model for chat messages and exposes the type of each entry as its own
 * LiveData.
 */
package app.chat

import androidx.lifecycle.map
import agent.ui.AgentViewModel
import app.chat.model.ChatAgentMessage
import app.store.AgentRepository
import app.media.MediaRepository

class ChatViewModel(
    agentRepository: AgentRepository,
    mediaRepository: MediaRepository
) : AgentViewModel<ChatAgentMessage>(agentRepository, mediaRepository) {

    /**
     * Re-emits whenever entryLiveData emits, mapping each entry to its type.
     */
    val typeLabels = entryLiveData.map {
        it.type
    }
}
