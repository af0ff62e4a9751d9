package app.push

import app.agent.Agent
import com.fensanix.sdk.model.pojo.push.Notification
import com.fensanix.sdk.model.pojo.push.PushUser
import com.fensanix.sdk.model.pojo.socket.SocketMessage

/**
 * Data class representation of any push received by an app.
 *
 * @property u - Sender of push
 * @property notification - Object describing notification of push-message
 */
data class PushData(
    val u: PushUser,
    val notification: Notification
) {
    companion object {
        /**
         * A null agent or message becomes an empty string, so a push is always built; the list
         * holds the agent name first, then the message.
         */
        fun create(agent: Agent?, message: SocketMessage?) : PushData {
            return PushData(
                notification = Notification("JV_MESSAGE", listOf(agent?.name ?: "", message?.data ?: "")),
                u = PushUser("", agent?.id ?: "")
            )
        }
    }
}
