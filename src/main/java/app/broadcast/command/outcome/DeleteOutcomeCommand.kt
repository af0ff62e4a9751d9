package app.broadcast.command.outcome

import app.broadcast.command.Command
import brarono.app.core.data.model.Outcome

/**
 * A shown line outcome that an update closed.
 */
data class DeleteOutcomeCommand(val outcome: Outcome) : Command
