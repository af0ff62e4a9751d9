/*
 * Emitted when an update closes an outcome that already exists.
 */
package app.broadcast.command

import brarono.app.core.data.model.markets.Outcome

data class DeleteOutcomeCommand(val outcome: Outcome): Command {
}
