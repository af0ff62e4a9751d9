/*
 * Holds a single SupportChatOrRuleType and adds no other state.
 */
package brarono.app.core.data.model.support

class SupportChatOrRuleItem(val type: SupportChatOrRuleType)
