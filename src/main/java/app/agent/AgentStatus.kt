/*
 * Models an agent's status as a closed set of cases, and fromString maps the exact strings online
 * and offline to their objects while wrapping any other text as TextStatus.
 */
package app.agent

sealed class AgentStatus {

    companion object {

        fun fromString(status: String) = when (status) {
            "online" -> OnlineStatus
            "offline" -> OfflineStatus
            else -> TextStatus(status)
        }
    }

    object EmptyStatus: AgentStatus()

    object OnlineStatus: AgentStatus()

    object OfflineStatus: AgentStatus()

    data class TextStatus(val message: String): AgentStatus()
}
