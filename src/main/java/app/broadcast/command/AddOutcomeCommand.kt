/*
 * Emitted by MarketsUpdateProcessor after a new outcome joins its group.
 */
package app.broadcast.command

import brarono.app.core.data.model.markets.Outcome

data class AddOutcomeCommand(val outcome: Outcome): Command {
}
