/*
 * Adapts a betting coupon's selected outcomes to RecyclerView rows, one outcome row per outcome
 * plus an optional trailing VIP button row. bindOutcomes rebuilds the row list and settings, and
 * the outcome rows are then refreshed mostly through typed payloads: the public update methods
 * post a payload per row, and the payload overload of onBindViewHolder sends each one to the
 * matching OutcomeViewHolder method. The adapter records which row and which input field last had
 * focus, so that full binds and PrepareAnimationMarker rebinds can restore focus. Holders get the
 * dradalors and promo codes still free to choose through callbacks that filter out those already
 * chosen on any row.
 */
package app.jalvedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coupon.binding2.ButtonFrameBinding
import app.coupon.binding2.CouponDetailsBinding
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import outcome.items.BaseViewHolder
import outcome.items.EmptyListItem
import outcome.items.ListItem
import outcome.items.OutcomeOrdinarItem
import outcome.items.OutcomeViewHolder
import outcome.items.SelectedOutcomeItem
import outcome.items.VipButtonViewHolder
import text.ResourceMessage

/**
 * Adapter for single bets on the coupon; the focus callbacks are wrapped so the adapter can record
 * focus before forwarding it, while the other callbacks go straight to each OutcomeViewHolder.
 */
class CouponOrdinarAdapter(
    private val onBetAmountChanged: (SelectedOutcome) -> Unit,
    private val onAmountInputFocusChanged: (Boolean) -> Unit,
    private val onPromoInputFocusChanged: (Boolean, View?) -> Unit,
    private val onFreebetInfoClick: (Dradalor) -> Unit,
    private val onPromoCodeInfoClick: (SportPromoCode) -> Unit,
    private val onVipButtonClick: () -> Unit,
    private val onFreebetClick: (Long, Dradalor) -> Unit,
    private val onFreebetCancelClick: (Long) -> Unit,
    private val onPromoCodeChanged: (SelectedOutcome, String?) -> Unit,
    private val onPromoCodeClick: (Long, SportPromoCode) -> Unit,
    private val onPromoCodeCancelClick: (Long) -> Unit,
    private val onPrepareAnimationRequest: () -> Unit,
    onDeleteOutcomeClick: (SelectedOutcome) -> Unit
) : SelectedOutcomesAdapter(
    onDeleteOutcomeClick
) {

    /**
     * Default stake handed to every outcome row on a full bind, set by bindOutcomes.
     */
    private var defaultAmount: Float = 0f
    /**
     * True when more than one outcome is bound; it changes how rows show sequences, promo code
     * state and counters.
     */
    private var multipleOutcomes: Boolean = false
    /**
     * Adapter position of the row whose amount or promo input has focus, or NO_POSITION when
     * neither has it.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Tells which input in the selectedPosition row had focus: true for the promo field, false for
     * the amount field; losing focus does not clear it.
     */
    private var promoInputFocused = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ORDINAR -> {
                val ordinarBinding = CouponDetailsBinding.inflate(layoutInflater, parent, false)
                OutcomeViewHolder(
                    ordinarBinding,
                    onBetAmountChanged,
                    onAmountInputFocusChanged = { _, focused, adapterPosition ->
                        if (focused) {
                            // The position is recorded before the outer callback runs, so a rebind
                            // that callback triggers already sees the focused row.
                            selectedPosition = adapterPosition
                            promoInputFocused = false
                        } else {
                            // Losing focus clears only the position and keeps promoInputFocused,
                            // which is harmless because the flag is only used together with a
                            // valid position.
                            this@CouponOrdinarAdapter.selectedPosition = RecyclerView.NO_POSITION
                        }
                        onAmountInputFocusChanged(focused)
                    },
                    onPromoInputFocusChanged = { focused, view, adapterPosition ->
                        if (focused) {
                            selectedPosition = adapterPosition
                            promoInputFocused = true
                        } else {
                            this@CouponOrdinarAdapter.selectedPosition = RecyclerView.NO_POSITION
                        }
                        onPromoInputFocusChanged(focused, view)
                    },
                    onFreebetClick,
                    onFreebetCancelClick,
                    onFreebetInfoClick,
                    onPromoCodeChanged,
                    onPromoCodeClick,
                    onPromoCodeCancelClick,
                    onPromoCodeInfoClick,
                    onPrepareAnimationRequest,
                    onDeleteOutcomeClick,
                    this::getUnactivatedFreebets,
                    this::getUnactivatedPromoCodes
                )
            }

            VIEW_TYPE_BUTTON -> {
                val buttonVipBinding = ButtonFrameBinding.inflate(layoutInflater, parent, false)
                VipButtonViewHolder(buttonVipBinding, onVipButtonClick)
            }

            else -> error("Unsupported view type!")
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, so the two-argument overload below does the
        // work.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        // Payloads are only applied to outcome rows; a button row or a mismatched holder goes to
        // the base class unchanged.
        val item = outcomes[position]
        if (holder is OutcomeViewHolder && item is OutcomeOrdinarItem) {
            // One notifyItemChanged may reach here with several payloads merged, and each is
            // applied in list order; an unknown payload passes the whole list to the base class.
            payloads.forEach { payload ->
                when (payload) {
                    is OddChanges -> holder.notifyChangedIds(item, payload.changedIds)
                    is AnimationChange -> holder.setSequenceExpanded(item, multipleOutcomes, payload.animate)
                    is OutcomeResetMarker -> holder.refreshAmount(item)
                    is PromoCodeResetMarker -> holder.showEnteredPromoState(item, false)
                    is FreebetItem -> holder.showFreebetState(item, false)
                    is PromoCodeItem -> holder.showPromoCodeState(item, false, multipleOutcomes)
                    is FreebetDivider -> holder.updateCounters(item, multipleOutcomes)
                    is FreebetTimer -> holder.setFreebetTimer(
                        item,
                        payload.dradalorId,
                        payload.timeLeftInMillis
                    )

                    is FreebetActivated -> holder.setFreebetId(item, payload.dradalorId)
                    is PrepareAnimationMarker -> holder.updateAmountFocus(
                        item,
                        selectedPosition,
                        promoInputFocused
                    )
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // EmptyListItem is only added as the last item by updateItems, so it marks the VIP button
        // row; every other item takes the base class's view type.
        if (outcomes[position] is EmptyListItem) return VIEW_TYPE_BUTTON
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = outcomes[position]

        // Full binds pass the stored focus state, so a recycled or rebuilt row can take focus back
        // if its position matches selectedPosition.
        if (holder is OutcomeViewHolder && item is OutcomeOrdinarItem) {
            holder.bindOutcome(
                item,
                currency,
                selectedPosition,
                promoInputFocused,
                multipleOutcomes,
                defaultAmount
            )
        } else if (holder is VipButtonViewHolder && item is EmptyListItem) {
            holder.bind()
        }
    }

    fun bindOutcomes(
        outcomes: List<SelectedOutcome>,
        showVipOddButton: Boolean,
        currency: String,
        defAmount: Float
    ) {
        this.currency = currency
        this.defaultAmount = defAmount
        // For example, one outcome gives false and two or more give true.
        this.multipleOutcomes = outcomes.size > 1
        updateItems(outcomes, showVipOddButton)
    }

    fun updateChangedOdds(changedIds: Map<Long, Set<Long>>) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem) {
                // Rows whose outcome id has no key in the map are left alone; with {5 to {11, 12}}
                // only the row for outcome 5 gets OddChanges({11, 12}).
                changedIds[item.data.outcome.id]?.let {
                    notifyItemChanged(position, OddChanges(it))
                }
            }
        }
    }

    fun updateOutcomeInput(
        selectedOutcome: SelectedOutcome,
        inputState: ResourceMessage,
        animate: Boolean,
        update: Boolean
    ) {
        outcomes.forEachIndexed { position, item ->
            if (item is OutcomeOrdinarItem && selectedOutcome.outcome.id == item.data.outcome.id) {
                // The format is stored on the item whether or not update is true; update only
                // decides whether a rebind payload is posted.
                item.oddFormat = inputState
                if (update) {
                    notifyItemChanged(position, AnimationChange(animate))
                }
                // Returns after the first matching row, so only one row with a given outcome id is
                // updated; the dradalor and promo code methods below notify every matching row.
                return
            }
        }
    }

    /**
     * Each row with this outcome id gets a FreebetItem payload; if none matches, only the divider
     * refresh happens.
     */
    fun addDradalor(outcomeId: Long, dradalor: Dradalor) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem && item.data.outcome.id == outcomeId) {
                notifyItemChanged(position, FreebetItem(dradalor))
            }
        }

        // Choosing a dradalor for one outcome can change the dividers on every row, so all outcome
        // rows get a FreebetDivider payload afterwards.
        addFreebetDividers()
    }

    fun addPromoCode(outcomeId: Long, promocode: SportPromoCode) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem && item.data.outcome.id == outcomeId) {
                notifyItemChanged(position, PromoCodeItem(promocode))
            }
        }
        addFreebetDividers()
    }

    /**
     * Reset, like the dradalor and promo code changes, ends with a divider refresh of all outcome
     * rows.
     */
    fun addOutcomeReset(outcomeId: Long) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem && item.data.outcome.id == outcomeId) {
                notifyItemChanged(position, OutcomeResetMarker())
            }
        }
        addFreebetDividers()
    }

    fun addPromoCodeReset(outcomeId: Long) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem && item.data.outcome.id == outcomeId) {
                notifyItemChanged(position, PromoCodeResetMarker())
            }
        }
        addFreebetDividers()
    }

    /**
     * The dradalor id is not tied to one outcome, so every outcome row is told and each holder
     * works out whether it shows that dradalor.
     */
    fun markFreebetActivated(dradalorId: Long) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem) {
                notifyItemChanged(position, FreebetActivated(dradalorId))
            }
        }
    }

    /**
     * Sends one payload per outcome row for each call, so a timer that calls this each tick
     * rebinds every row each tick.
     */
    fun updateFreebetTimer(dradalorId: Long, timeLeftInMillis: Long) {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem) {
                notifyItemChanged(position, FreebetTimer(dradalorId, timeLeftInMillis))
            }
        }
    }

    /**
     * Each row answers PrepareAnimationMarker by reapplying amount focus from selectedPosition and
     * promoInputFocused.
     */
    fun notifyPrepareAnimation() {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem) {
                notifyItemChanged(position, PrepareAnimationMarker())
            }
        }
    }

    private fun getSelectedFreebets(): List<Dradalor> {
        val freebets = mutableListOf<Dradalor>()
        // Collected in row order; a dradalor chosen on two rows appears twice, which does not
        // matter because only its id is used.
        outcomes.forEach { item ->
            (item as? SelectedOutcomeItem)?.data?.selectedDradalor?.let { dradalor ->
                freebets.add(dradalor)
            }
        }
        return freebets
    }

    private fun getSelectedPromoCodes(): List<SportPromoCode> {
        val promoCodes = mutableListOf<SportPromoCode>()
        outcomes.forEach { item ->
            (item as? SelectedOutcomeItem)?.data?.selectedPromoCode?.let { promocode ->
                promoCodes.add(promocode)
            }
        }
        return promoCodes
    }

    /**
     * The return inside the inlined forEach leaves this function, so the first row with the
     * outcome id wins.
     */
    private fun findOutcomeItem(outcomeId: Long): OutcomeOrdinarItem? {
        outcomes.forEach { item ->
            if (item is OutcomeOrdinarItem) {
                if (item.data.outcome.id == outcomeId) {
                    return item
                }
            }
        }

        return null
    }

    private fun getUnactivatedFreebets(outcomeId: Long): List<Dradalor> {
        // A dradalor already chosen on any outcome is left out of the list offered to the others,
        // so the same dradalor is never offered twice across the slip.
        val selectedIds = getSelectedFreebets().map { it.id }
        val selectedOutcome = outcomes.filterIsInstance<SelectedOutcomeItem>()
            .firstOrNull { it.data.outcome.id == outcomeId }
            ?.data
        // The outcome's own chosen dradalor is filtered out too; for example, selected ids {3} and
        // freebets {3, 4} give [4], and an unknown outcome id gives an empty list.
        return selectedOutcome?.freebets?.filterNot { it.id in selectedIds } ?: emptyList()
    }

    private fun getUnactivatedPromoCodes(outcomeId: Long): List<SportPromoCode> {
        val selectedPromoIds = getSelectedPromoCodes().map { it.id }
        val selectedOutcome = outcomes.filterIsInstance<SelectedOutcomeItem>()
            .firstOrNull { it.data.outcome.id == outcomeId }
            ?.data
        // Works like the dradalor filter above, matching promo codes by id; an outcome with no row
        // yields an empty list.
        return selectedOutcome?.promocodes?.filterNot { it.id in selectedPromoIds } ?: emptyList()
    }

    private fun updateItems(
        outcomes: List<SelectedOutcome>,
        showVipOddButton: Boolean
    ) {
        // The old items are looked up before the list is cleared, so an outcome already shown keeps
        // its OutcomeOrdinarItem and the state stored on it; only a new outcome gets a new item.
        val ordinars = mutableListOf<ListItem>()

        outcomes.forEach { outcome ->
            val item = findOutcomeItem(outcome.outcome.id)
            if (item != null) {
                item.data = outcome
                ordinars.add(item)
            } else {
                ordinars.add(OutcomeOrdinarItem(outcome))
            }
        }

        // The list is replaced in place and no notify call is made here.
        this.outcomes.clear()
        this.outcomes.addAll(ordinars)
        if (showVipOddButton) {
            // The button row always comes after every outcome row, which getItemViewType relies on
            // to find it.
            this.outcomes.add(EmptyListItem)
        }
    }

    private fun addFreebetDividers() {
        outcomes.forEachIndexed { position, item ->
            if (item is SelectedOutcomeItem) {
                // Sent to every outcome row, since a change on one row can alter the dividers and
                // counters on the others.
                notifyItemChanged(position, FreebetDivider())
            }
        }
    }

    // Payloads for partial rebinding of outcome rows
    class OddChanges(val changedIds: Set<Long>)

    class AnimationChange(val animate: Boolean)

    class OutcomeResetMarker

    class PrepareAnimationMarker

    /**
     * The holder dispatch matches on the payload's type only; the wrapped dradalor is private and
     * never read in this adapter.
     */
    class FreebetItem(private val dradalor: Dradalor)

    class PromoCodeItem(private val promoCode: SportPromoCode)

    class PromoCodeResetMarker

    class FreebetDivider

    class FreebetTimer(val dradalorId: Long, val timeLeftInMillis: Long)

    class FreebetActivated(val dradalorId: Long)

    private companion object {
        /**
         * onCreateViewHolder builds rows only for these two values; an outcome row gets
         * VIEW_TYPE_ORDINAR from the base class's view type.
         */
        private const val VIEW_TYPE_ORDINAR = 99
        private const val VIEW_TYPE_BUTTON = 100
    }
}
