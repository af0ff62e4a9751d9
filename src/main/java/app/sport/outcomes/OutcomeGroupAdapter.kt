/*
 * Shows outcome groups as RecyclerView rows, each with a title and an outcomes view. setGroups
 * rebuilds the whole list. Selection and activity changes instead send the changed Outcome as an
 * item payload, so the bound holder refreshes only that outcome. onOutcomeClick must be assigned
 * before any row binds. Odd arrows from setOddArrows reach a row only on its next full bind.
 */
package app.sport.outcomes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.OutcomesMatchBinding
import io.monolith.feature.sport.common.ui.view.setOutcomes
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.markets.OutcomeGroup

class OutcomeGroupAdapter : RecyclerView.Adapter<OutcomeGroupAdapter.OutcomeGroupViewHolder>() {
    /**
     * Rows as displayed; each GroupItem may hold fewer outcomes than its OutcomeGroup, but they
     * are the same Outcome objects.
     */
    private val groups = mutableListOf<GroupItem>()

    lateinit var onOutcomeClick: (Outcome) -> Unit

    private val oddArrows = mutableListOf<OddArrow>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutcomeGroupViewHolder {
        val binding = OutcomesMatchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OutcomeGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutcomeGroupViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, which the default super implementation routes to the
        // two-argument overload; otherwise only Outcome payloads are applied and any others are
        // ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        payloads.forEach {
            if (it is Outcome) holder.updateOutcome(it)
        }
    }

    override fun onBindViewHolder(holder: OutcomeGroupViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    override fun getItemCount() = groups.size

    @SuppressLint("NotifyDataSetChanged")
    fun setGroups(newItems: List<OutcomeGroup>) {
        groups.clear()
        // For example, a group of 5 outcomes becomes a row of 2, while a group of 3 keeps all 3.
        groups.addAll(
            newItems.map { group ->
                // groups with more than three outcomes show only the first two
                GroupItem(group, if (group.outcomes.count() <= 3) group.outcomes else group.outcomes.take(2))
            }
        )
        notifyDataSetChanged()
    }

    /**
     * Marks only the first outcome with this id and returns from the whole method; earlier
     * selections stay set, and an unknown id changes nothing. Because the outcomes are shared, the
     * flag also lands on the caller's OutcomeGroup objects.
     */
    fun selectOutcome(outcomeId: Long) {
        groups.forEachIndexed { groupPosition, group ->
            group.outcomes.forEach { outcome ->
                if (outcome.id == outcomeId) {
                    outcome.selected = true
                    notifyItemChanged(groupPosition, outcome)
                    return
                }
            }
        }
    }

    // Outcomes that setAllActive(false) switched off, so true restores only these and keeps the
    // ones the server sent inactive.
    private val deactivatedOutcomeIds = hashSetOf<Long>()

    fun setAllActive(active: Boolean) {
        groups.forEachIndexed { groupPosition, group ->
            group.outcomes.forEach {
                // false deactivates all; true reactivates the outcomes that false switched off.
                if (!active && it.active) deactivatedOutcomeIds.add(it.id)
                // Example: A is active and B came inactive. false records A and turns both off;
                // true gives A false || remove(A) = true and B false || remove(B) = false, so only
                // A returns. A second false records nothing new.
                it.active = if (active) it.active || deactivatedOutcomeIds.remove(it.id) else false
                // Sent for every outcome, changed or not, each as its own payload.
                notifyItemChanged(groupPosition, it)
            }
        }
    }

    /**
     * No rows are notified, so bound rows keep their old arrows until they are rebound in full.
     */
    fun setOddArrows(oddArrows: List<OddArrow>) {
        this.oddArrows.clear()
        this.oddArrows.addAll(oddArrows)
    }

    fun clearSelection() {
        groups.forEachIndexed { groupPosition, group ->
            group.outcomes.forEach {
                if (it.selected) {
                    it.selected = false
                    // Only outcomes that were actually selected get a payload notification.
                    notifyItemChanged(groupPosition, it)
                }
            }
        }
    }

    /**
     * Reads the adapter's groups, oddArrows and onOutcomeClick, so bind results depend on their
     * state at bind time.
     */
    inner class OutcomeGroupViewHolder(private val binding: OutcomesMatchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupItem) {
            // A single group fills the width and lists its outcomes vertically; with several
            // groups, each row wraps its content.
            if (groups.size == 1) {
                binding.root.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                binding.outcomesView.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            } else {
                binding.root.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                binding.outcomesView.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            binding.titleView.text = item.group.title
            binding.outcomesView.setOutcomes(item.outcomes, isVertical = groups.size == 1)
            binding.outcomesView.updateOddArrows(oddArrows)
            // The bound reference reads the lateinit property now, throwing if it was never
            // assigned; a later reassignment does not reach rows that are already bound.
            binding.outcomesView.onOutcomeClick = onOutcomeClick::invoke
        }

        fun updateOutcome(outcome: Outcome) {
            binding.outcomesView.updateOutcome(outcome)
        }
    }

    /**
     * Pairs the source group, used for its title, with the possibly trimmed outcome list that is
     * displayed.
     */
    inner class GroupItem(val group: OutcomeGroup, val outcomes: List<Outcome>)
}
