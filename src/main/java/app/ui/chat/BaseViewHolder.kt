/*
 * Gives chat view holders a clipboard copy with a confirmation toast, and the view model's current
 * chat state.
 */
package app.ui.chat

import android.view.View
import android.widget.Toast
import app.constants.StringIds
import app.chat.model.ChatListItem
import app.chat.model.ChatMessage
import clipboard.copyToClipboard

open class BaseViewHolder<T : ChatMessage>(itemView: View, private val viewModel: BaseChatViewModel<T>) :
    ItemViewHolder<ChatListItem>(itemView) {

    fun showMessage(text: String?) {
        // The toast shows only when copyToClipboard returns true.
        val isIsolated = copyToClipboard(text, context)
        if (isIsolated) {
            Toast.makeText(context, StringIds.textCopied, Toast.LENGTH_SHORT).show()
        }
    }

    fun getState() = viewModel.state
}
