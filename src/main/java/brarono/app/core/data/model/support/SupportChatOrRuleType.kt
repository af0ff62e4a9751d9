/*
 * Enumerates the three support entries: chat, tickets and rules.
 */
package brarono.app.core.data.model.support

enum class SupportChatOrRuleType {
    TYPE_CHAT, TYPE_TICKETS, TYPE_RULES
}
