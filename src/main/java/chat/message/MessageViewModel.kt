package chat.message

import agent.ui.AgentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import items.IncomingTextMessage
import model.Author
import repository.AgentRepository
import media.MediaRepository

class MessageViewModel(
        agentRepository: AgentRepository,
        mediaRepository: MediaRepository
) : AgentViewModel<IncomingTextMessage>(agentRepository, mediaRepository) {

    /**
     * Emits the author of each message that reaches entry; a null entry throws instead of
     * emitting.
     */
    val state: LiveData<Author> = entry.map { mapMessage(it) }

    companion object {
        /**
         * Null is the only case rejected, so any non-null message must carry data with an author.
         */
        private fun mapMessage(message: IncomingTextMessage?): Author {
            return when (message) {
                null -> throw IllegalArgumentException("There is unhandled type of client text message")
                else -> message.data.author
            }
        }
    }
}
