package app.broadcast.command.outcome

import app.broadcast.command.Command
import brarono.app.core.data.model.Outcome

/**
 * A line outcome that an update names and that is not shown yet.
 */
data class AddOutcomeCommand(val outcome: Outcome) : Command
