package app.broadcast.command.outcome

import app.broadcast.command.Command
import brarono.app.core.data.model.Outcome

/**
 * A line outcome whose odd was updated; [direction] is 1 when the odd went up, -1 when it went
 * down and 0 when it stayed the same.
 */
data class OutcomeOddCommand(val outcome: Outcome, val direction: Int) : Command
