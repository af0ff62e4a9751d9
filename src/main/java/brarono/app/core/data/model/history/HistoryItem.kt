package brarono.app.core.data.model.history

/**
 * One row of a bet history card: a sport or toto bet, the insurances, the booster or the
 * exclusive odds status.
 */
abstract class HistoryItem
