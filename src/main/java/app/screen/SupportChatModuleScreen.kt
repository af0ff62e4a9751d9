/*
 * Unlike the fragment screens, this IntentScreen yields an Intent, which
 * SupportChatActivity.createIntent builds from the caller's Context and ticketId.
 */
package app.screen

import android.content.Context
import android.content.Intent
import io.monolith.feature.support.tickets.presentation.chat.SupportChatActivity

data class SupportChatModuleScreen(val ticketId: Long) :
    IntentScreen() {
    override fun createIntent(context: Context): Intent {
        return SupportChatActivity.createIntent(context, ticketId)
    }
}
