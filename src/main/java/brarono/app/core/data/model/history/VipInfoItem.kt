/*
 * HistoryItem carrying only an exclusiveOddsStatus string, with no Bet attached.
 */
package brarono.app.core.data.model.history

class VipInfoItem(val exclusiveOddsStatus: String) : HistoryItem()
