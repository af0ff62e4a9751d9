/*
 * Exposes the text and author of the current chat entry as LiveData for a bound layout. Both
 * values are mapped from the inherited entryLiveData, so they change together whenever the entry
 * changes.
 */
package app.chat2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.ui.chat.BaseChatViewModel
import app.chat.model.ChatMessage
import app.chat.model.IncomingTextMessage
import app.chat.model.OutgoingTextMessage
import app.history4.Author
import app.store.AgentRepository

class ChatViewModel(
    agentRepository: AgentRepository,
) : BaseChatViewModel<ChatMessage>(
    agentRepository,
) {

    val text: LiveData<String> = entryLiveData.map { extractText(message = it) }

    val author: LiveData<Author> = entryLiveData.map { extractAuthor(message = it) }

    /**
     * Only incoming and outgoing text messages are handled. Any other ChatMessage subtype throws
     * IllegalArgumentException inside the LiveData mapping.
     */
    private fun extractText(message: ChatMessage): String = when (message) {
        is IncomingTextMessage -> message.message.data
        is OutgoingTextMessage -> message.message.data
        else -> throw IllegalArgumentException(
            "There is unhandled type of client text message"
        )
    }

    private fun extractAuthor(message: ChatMessage): Author = when (message) {
        is IncomingTextMessage -> message.message.status
        is OutgoingTextMessage -> message.message.status
        else -> throw IllegalArgumentException(
            "There is unhandled type of client text message"
        )
    }

}
