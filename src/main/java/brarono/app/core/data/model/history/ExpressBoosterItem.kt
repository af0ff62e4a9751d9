/*
 * A history list item that holds its booster coefficient as a string.
 */
package brarono.app.core.data.model.history

class ExpressBoosterItem(val boosterCoefficient: String) : HistoryItem()
