package app.permission

import com.fensanix.sdk.model.pojo.message.ClientMessage

/**
 * The live chat screen's side that sends what the client says into the chat.
 */
interface ChatPresenter {
    fun sendClientMessage(message: ClientMessage)
}
