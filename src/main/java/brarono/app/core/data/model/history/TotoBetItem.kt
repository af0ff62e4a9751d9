/*
 * HistoryItem holding several Bets, unlike SportBetItem's single Bet, plus mutable isFirstInList.
 */
package brarono.app.core.data.model.history

class TotoBetItem(
    val bets: List<Bet>,
    var isFirstInList: Boolean
) : HistoryItem()
