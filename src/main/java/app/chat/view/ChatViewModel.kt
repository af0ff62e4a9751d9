/*
 * View model for one chat message row: exposes the base entry LiveData as messages and forwards
 * client messages to a ChatPresenter once one is set.
 */
package app.chat.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.ui.chat.BaseChatViewModel
import app.chat.model.ChatAgentMessage
import app.store.AgentRepository
import app.permission.ChatPresenter
import com.fensanix.sdk.model.pojo.message.ClientMessage

class ChatViewModel(
        agentRepository: AgentRepository
) : BaseChatViewModel<ChatAgentMessage>(agentRepository) {

    private var selbeLorViewModel: ChatPresenter? = null

    /**
     * An identity map, giving observers a read-only LiveData of the entries.
     */
    val messages: LiveData<ChatAgentMessage> = entryLiveData.map { it }

    /**
     * Does nothing until setSelbeLorViewModel has been given a non-null presenter.
     */
    fun sendMessage(message: ClientMessage) {
        selbeLorViewModel?.sendClientMessage(message)
    }

    /**
     * Passing null makes sendMessage a no-op again.
     */
    fun setSelbeLorViewModel(selbeLorViewModel: ChatPresenter?) {
        this.selbeLorViewModel = selbeLorViewModel
    }

}
