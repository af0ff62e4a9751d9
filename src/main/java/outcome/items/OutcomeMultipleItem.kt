/*
 * List entry wrapping one selected outcome, compared by that outcome's value.
 */
package outcome.items

import brarono.app.core.data.model.SelectedOutcome

data class OutcomeMultipleItem(
	override val data: SelectedOutcome
) : SelectedOutcomeItem(data)
