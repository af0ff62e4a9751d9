/*
 * Emitted when a group loses its last outcome and is removed.
 */
package app.broadcast.command

import brarono.app.core.data.model.markets.OutcomeGroup

data class DeleteOutcomeGroupCommand(private val outcomeGroup: OutcomeGroup): Command {
}
