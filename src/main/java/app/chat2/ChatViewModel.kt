package app.chat2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import base.BaseChatViewModel
import items.ChatMessage
import items.IncomingTextMessage
import items.OutgoingTextMessage
import model.Author
import repository.AgentRepository

class ChatViewModel(
    agentRepository: AgentRepository,
) : BaseChatViewModel<ChatMessage>(
    agentRepository,
) {

    /**
     * Recomputed on every entry change. Observers receive nothing until an entry is set.
     */
    val text: LiveData<String> = _entry.map { extractText(message = it) }

    val author: LiveData<Author> = _entry.map { extractAuthor(message = it) }

    /**
     * Only incoming and outgoing text messages are supported. Any other ChatMessage throws when
     * text is observed.
     */
    private fun extractText(message: ChatMessage): String = when (message) {
        is IncomingTextMessage -> message.content.text
        is OutgoingTextMessage -> message.content.text
        else -> throw IllegalArgumentException(
            "There is unhandled type of client text message"
        )
    }

    /**
     * Same rule as extractText: other message types throw.
     */
    private fun extractAuthor(message: ChatMessage): Author = when (message) {
        is IncomingTextMessage -> message.content.author
        is OutgoingTextMessage -> message.content.author
        else -> throw IllegalArgumentException(
            "There is unhandled type of client text message"
        )
    }

}
