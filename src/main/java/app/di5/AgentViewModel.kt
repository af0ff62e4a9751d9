/*
 * Fixes the generic agent media view model to ChatAgentMessage, passing both repositories straight
 * through.
 */
package app.di5

import agent.ui.AgentViewModel as AgentMediaViewModel
import app.store.AgentRepository
import app.chat.model.ChatAgentMessage
import app.media.MediaRepository

class AgentViewModel(
    agentRepository: AgentRepository,
    mediaRepository: MediaRepository
) : AgentMediaViewModel<ChatAgentMessage>(
    agentRepository,
    mediaRepository
)
