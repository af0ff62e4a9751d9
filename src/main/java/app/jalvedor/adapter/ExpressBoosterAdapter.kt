/*
 * Lists the selected outcomes of a coupon, with an optional express booster row at the top.
 * setOutcomes rebuilds the shared outcomes list: the booster goes first when present, followed by
 * one row per outcome. It also remembers that booster, so setBoosterVisible can later remove the
 * row and put it back with list notifications. View type 1 marks booster rows; other rows use the
 * base type. Partial payload binds come from the base class.
 */
package app.jalvedor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.coupon.binding2.LanneTroBinding
import app.coupon.binding2.OutcomeOrdinaryBinding
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponBooster
import outcome.items.BaseViewHolder
import outcome.items.ExpressBoosterItem
import outcome.items.ExpressBoosterViewHolder
import outcome.items.OutcomeMultipleItem
import outcome.items.OutcomeOrdinaryViewHolder

class ExpressBoosterAdapter(
    onDeleteOutcomeClick: (SelectedOutcome) -> Unit,
    private val onExpressBoosterInfoClick: () -> Unit = {}
) : SelectedOutcomesAdapter(onDeleteOutcomeClick) {

    override fun getItemViewType(position: Int): Int {
        // Booster rows get BOOSTER_ITEM; everything else goes to the base class, which throws for
        // rows that are not SelectedOutcomeItem.
        return when (outcomes[position]) {
            is ExpressBoosterItem -> {
                ViewType.BOOSTER_ITEM
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SelectedOutcomesAdapter.ORDINARY_ITEM -> {
                val binding = OutcomeOrdinaryBinding.inflate(inflater, parent, false)
                OutcomeOrdinaryViewHolder(binding, onDeleteOutcomeClick)
            }

            ViewType.BOOSTER_ITEM -> {
                val binding = LanneTroBinding.inflate(inflater, parent, false)
                ExpressBoosterViewHolder(binding, onExpressBoosterInfoClick)
            }

            else -> {
                // Only the two types returned by getItemViewType are inflated; any other value is
                // rejected.
                throw IllegalStateException("Unsupported view type!")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = outcomes[position]
        // Binds only when holder and item types agree; any other pairing leaves the holder as it
        // was.
        if (holder is OutcomeOrdinaryViewHolder && item is OutcomeMultipleItem) {
            holder.bind(item)
        } else if (holder is ExpressBoosterViewHolder && item is ExpressBoosterItem) {
            holder.bind(item.data)
        }
    }

    fun setOutcomes(outcomes: List<SelectedOutcome>, booster: CouponBooster?) {
        this.outcomes.clear()

        booster?.let {
            this.booster = it
            this.outcomes.add(ExpressBoosterItem(it))
        }

        outcomes.forEach { selectedOutcome ->
            this.outcomes.add(OutcomeMultipleItem(selectedOutcome))
        }
    }

    fun setBoosterVisible(show: Boolean) {
        if (show) {
            // Поиск бустера и его добавление в список если booster != null
            booster?.let {
                // Keeps at most one booster row; nothing happens if setOutcomes was never given a
                // booster.
                if (outcomes.none { item -> item is ExpressBoosterItem }) {
                    outcomes.add(0, ExpressBoosterItem(it))
                    notifyItemInserted(0)
                }
            }
        } else {
            // Поиск бустера и его удаление из списка если такой есть
            val boosterPosition = outcomes.indexOfFirst { it is ExpressBoosterItem }
            // -1 means no booster row is shown, so there is nothing to remove or notify.
            if (boosterPosition != -1) {
                outcomes.removeAt(boosterPosition)
                notifyItemRemoved(boosterPosition)
            }
        }
    }

    // Gives -1 when hidden; otherwise 0, since both setOutcomes and setBoosterVisible put the
    // booster first.
    fun getBoosterPosition() = outcomes.indexOfFirst { it is ExpressBoosterItem }

    // Last booster passed to setOutcomes, kept so a hidden booster row can be shown again.
    private var booster: CouponBooster? = null

    companion object ViewType {
        /**
         * Distinct from the base ORDINARY_ITEM value 99, so the two row types never share a view
         * type.
         */
        const val BOOSTER_ITEM = 1
    }
}
