// Stand-in for the live chat SDK's conversation (com.fensanix.sdk.ui.chat), which no registry serves and whose
// operator service this build cannot reach: the conversation and its rating stay on this device, one a user.
package com.fensanix.sdk.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.AdapterItem
import app.agent.Agent
import app.chat.model.ChatListItem
import app.chat.model.OutgoingTextMessage
import app.chat.model.RatingEntry
import app.chat2.MessageListItem
import app.history4.Author
import app.history4.HistoryMessage
import app.permission.ChatPresenter
import app.provider.RatingRepository
import app.store.AgentRepository
import com.fensanix.sdk.model.pojo.message.ClientMessage
import com.fensanix.sdk.model.repository.rating.Rating
import jivo.SelbeLorSdk
import jivo.feedback.RatingItem
import rating.RatingState

/**
 * One user's chat: the messages the client sent (no operator answers here, so none come in) and the
 * rating given. The chat screen shows [rows]: the messages, then the rating form once there is a
 * conversation to rate, until the rating is sent or the form closed.
 */
class LiveChat : ChatPresenter, RatingRepository, AgentRepository {

    val messages = mutableListOf<HistoryMessage>()

    /** The rating the client sent, null until then. */
    var rating: Rating? = null
        private set

    private var draft = Rating()
    private var formClosed = false

    private val _rows = MutableLiveData<List<AdapterItem<ChatListItem>>>(emptyList())
    val rows: LiveData<List<AdapterItem<ChatListItem>>> = _rows

    override fun sendClientMessage(message: ClientMessage) {
        // The id is "<time in ms>.<counter>", as the chat's history parses it.
        messages += HistoryMessage("${System.currentTimeMillis()}.${messages.size}", "text", "", message.text, Author.SentStatus)
        publish()
    }

    override fun setRating(rating: String) {
        draft = draft.copy(rate = rating)
    }

    override fun setComment(comment: String) {
        draft = draft.copy(comment = comment)
    }

    override fun submit() {
        rating = draft
        publish()
    }

    override fun close() {
        formClosed = true
        publish()
    }

    /** The client's own messages name no agent, and no agent writes here. */
    override fun getAgent(agentId: String): LiveData<Agent?> = MutableLiveData(null)

    override fun clear() {}

    private fun publish() {
        val rateable = messages.isNotEmpty() && rating == null && !formClosed
        _rows.value = messages.map { MessageListItem(OutgoingTextMessage(it)) } +
            listOfNotNull(RatingItem(RatingEntry(RatingState(null))).takeIf { rateable })
    }

    companion object {
        private val chats = mutableMapOf<String, LiveChat>()

        /** The chat of the user the SDK was given. */
        fun current(): LiveChat = chats.getOrPut(SelbeLorSdk.userToken) { LiveChat() }

        /** The chats are the process's: its end (the host's end of a run) takes them. */
        fun reset() = chats.clear()
    }
}
