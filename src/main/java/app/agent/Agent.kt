/*
 * Holds an agent's identity and display details, with empty defaults for every field except the
 * id.
 */
package app.agent

data class Agent(
    val id: String,
    val status: AgentStatus = AgentStatus.EmptyStatus,
    val name: String = "",
    val title: String = "",
    val photo: String = "",
    val hasOnlineInChat: Boolean = false,
)
