package app.broadcast.command

import brarono.app.core.data.model.markets.Outcome

/**
 * [typeChanging] is 1 when the odd went up, -1 when it went down and 0 when it stayed the same.
 */
data class UpdateOutcomeCommand(val outcome: Outcome, val typeChanging: Int): Command {
}
