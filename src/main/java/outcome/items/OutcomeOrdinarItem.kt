package outcome.items

import androidx.recyclerview.widget.LinearSnapHelper
import app.adapters.FreebetAdapter
import app.adapters.SportPromoCodeAdapter
import brarono.app.core.data.model.SelectedOutcome
import text.ResourceMessage

/**
 * data is var, and the mutable fields below are not in the constructor, so equals and copy ignore
 * them.
 */
data class OutcomeOrdinarItem(
    override var data: SelectedOutcome

) : SelectedOutcomeItem(data) {

    /**
     * The snap helpers of the promo code and free bet lists are created only on first access and
     * then kept per item.
     */
    val outcomePool by lazy {
        LinearSnapHelper()
    }

    val boosterPool by lazy {
        LinearSnapHelper()
    }

    var position: Int = 0
    var spanCount: Int = 0

    var expanded: Boolean = false
    var selected: Boolean = false

    var detailState: SportPromoCodeAdapter? = null

    var expandedState: FreebetAdapter? = null

    var enabled: Boolean = false

    var oddFormat: ResourceMessage = ResourceMessage.Builder().build()
}
