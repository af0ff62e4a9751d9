/*
 * Immutable record of one agent's typing insight and the time it was received.
 */
package typing

data class TypingInfo(val agentId: Long, val timestamp: Long, val insight: String)
