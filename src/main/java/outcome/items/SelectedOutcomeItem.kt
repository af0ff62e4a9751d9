/*
 * Sealed parent of list entries that each wrap one selected outcome.
 */
package outcome.items

import brarono.app.core.data.model.SelectedOutcome

sealed class SelectedOutcomeItem(open val data: SelectedOutcome) : ListItem()
