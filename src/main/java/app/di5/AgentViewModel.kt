package app.di5

import agent.ui.AgentMediaViewModel
import agents.AgentRepository
import chat.model.ChatAgentMessage
import media.MediaRepository

/**
 * Binds the generic agent media view model to agent chat messages, with no behaviour of its own.
 */
class AgentViewModel(
    agentRepository: AgentRepository,
    mediaRepository: MediaRepository
) : AgentMediaViewModel<ChatAgentMessage>(
    agentRepository,
    mediaRepository
)
