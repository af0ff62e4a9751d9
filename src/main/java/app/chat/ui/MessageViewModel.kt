/*
 * Derives the type and status LiveData that the summary layout observes, both mapped from the
 * entry LiveData that AgentViewModel exposes.
 */
package app.chat.ui

import agent.ui.AgentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.chat.model.IncomingTextMessage
import app.history4.Author
import app.media.MediaRepository
import app.store.AgentRepository

/**
 * Вью-модель в [MessageViewHolder]
 */
internal class MessageViewModel(
    agentRepository: AgentRepository,
    mediaRepository: MediaRepository
) : AgentViewModel<IncomingTextMessage>(agentRepository, mediaRepository) {
    val typeLiveData: LiveData<String>
    val statusLiveData: LiveData<Author>

    init {
        val messageLiveData: LiveData<IncomingTextMessage> = entryLiveData
        typeLiveData = messageLiveData.map { entry -> entry.type }
        // The transform runs only while statusLiveData has active observers. If the entry LiveData
        // emits null, it throws IllegalArgumentException instead of producing a status.
        statusLiveData =
            messageLiveData.map { entry ->
                if (entry == null) {
                    throw IllegalArgumentException("There is unhandled type of client text message")
                }
                entry.message.status
            }
    }
}
