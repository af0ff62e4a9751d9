/*
 * Implements TextCopier by passing the given text straight to the sender's showMessage.
 */
package app.clipboard

import app.repository.MessageSender

class ClipboardTextCopier(
    private val clipBoardRepository: MessageSender,
) : TextCopier {

    override fun copyText(text: String) {
        clipBoardRepository.showMessage(text)
    }
}
