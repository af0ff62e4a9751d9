/*
 * Holds a registration bonus's optional display texts, keyed by an id passed up to RegBonus; only
 * amountText can change after construction.
 */
package brarono.app.core.data.model.registration

import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultRegBonus(
    override val id: RegBonusId,
    val multiplierText: CharSequence? = null,
    val freeSpinsText: CharSequence? = null,
    val rejectText: CharSequence? = null,
    var amountText: CharSequence? = null
) : RegBonus(id)
