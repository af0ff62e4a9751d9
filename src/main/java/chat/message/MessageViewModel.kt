/*
 * Exposes an incoming text message's author status as LiveData for the chat layout.
 */
package chat.message

import agent.ui.AgentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.chat.model.IncomingTextMessage
import app.history4.Author
import app.store.AgentRepository
import app.media.MediaRepository

class MessageViewModel(
        agentRepository: AgentRepository,
        mediaRepository: MediaRepository
) : AgentViewModel<IncomingTextMessage>(agentRepository, mediaRepository) {

    /**
     * The status LiveData recomputes on each entryLiveData value, so a null entry throws when the
     * map runs.
     */
    val status: LiveData<Author> = entryLiveData.map { mapMessage(it) }

    companion object {
        /**
         * Returns message.message.status, and throws IllegalArgumentException on null rather than
         * choosing a default Author.
         */
        private fun mapMessage(message: IncomingTextMessage?): Author {
            return when (message) {
                null -> throw IllegalArgumentException("There is unhandled type of client text message")
                else -> message.message.status
            }
        }
    }
}
