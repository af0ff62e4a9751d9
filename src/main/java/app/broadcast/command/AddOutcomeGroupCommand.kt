/*
 * Emitted when processUpdate creates an unknown group on the first market.
 */
package app.broadcast.command

import brarono.app.core.data.model.markets.OutcomeGroup

data class AddOutcomeGroupCommand(private val outcomeGroup: OutcomeGroup): Command {

}
