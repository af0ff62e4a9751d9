/*
 * Immutable snapshot of the agents currently typing; withAgents returns a copy holding the given
 * list.
 */
package typing

data class TypingState(val agents: List<TypingInfo> = emptyList()) {
    fun withAgents(agents: List<TypingInfo>) = copy(agents = agents)
}
