/*
 * Shows express bets as expandable rows: the header carries the bet's number, odd title, stake and
 * a win or loss badge, plus the winnings on a win, and the body lists the bet's events with their
 * own badges. Expansion is kept per bet id, so it survives view recycling. Binding restores that
 * state without animation, and header clicks toggle it with animation.
 */
package app.dorrovia

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ExpandableItemBinding
import app.binding5.ItemBinding
import app.bootstrap.ColorRes
import app.coroutines.animateRotation
import app.coroutines.resolveColor
import app.core.common.Currency2
import app.core.resources.R
import io.monolith.utils.expandablelayout.ExpandableLayout
import brarono.app.core.data.model.history.Express
import brarono.app.core.data.model.history.ExpressEvent

class ExpressAdapter(
    private val context: Context
) : RecyclerView.Adapter<ExpressAdapter.ExpressViewHolder>() {

    /**
     * Expanded flags are keyed by Express id rather than by position; an id with no entry counts
     * as collapsed.
     */
    private val expandedStates = mutableMapOf<Int, Boolean>()
    private val items = mutableListOf<Express>()

    /**
     * Replaces the whole list and drops the stored expansion states, so every row of the new list
     * starts collapsed; the full-data notification rebinds all visible rows.
     */
    fun setItems(newItems: List<Express>) {
        expandedStates.clear()
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressViewHolder {
        val binding = ExpandableItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExpressViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ExpressViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            // Rows are numbered by one-based position, so the first bet shows number 1 whatever
            // its id.
            dateText.text = context.getString(R.string.express_history_title, position + 1)

            labelText.text = item.oddTitle
            nameText.text = Currency2.formatWithCode(item.currency, item.betAmount)

            // Both branches set the badge text, tint and value visibility, because a recycled
            // holder may still show the previous bet's state.
            when (item.isWinning()) {
                true -> {
                    timeText.setText(R.string.express_history_win)
                    timeText.backgroundTintList = ColorStateList.valueOf(
                        context.resolveColor(ColorRes.winColor)
                    )

                    valueText.isVisible = true
                    valueText.text = Currency2.formatWithCode(item.currency, item.winAmount)
                }

                false -> {
                    timeText.setText(R.string.express_history_loss)
                    timeText.backgroundTintList = ColorStateList.valueOf(
                        context.resolveColor(ColorRes.lossColor)
                    )

                    valueText.isVisible = false
                }
            }

            // The event list is rebuilt from scratch on each bind, which replaces any views left
            // by a previously bound bet.
            fillEvents(expandableLayout, item.events)

            val isExpanded = expandedStates[item.id] == true

            // Restoring without animation makes a recycled row snap to its saved state instead of
            // visibly opening or closing during scrolling.
            setExpanded(this, isExpanded, animated = false)

            root.setOnClickListener {
                onHeaderClick(this, item, it)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private fun fillEvents(parent: ViewGroup, events: List<ExpressEvent>) {
        parent.removeAllViews()

        val layout = LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            orientation = LinearLayout.VERTICAL
        }

        events.forEach { event ->
            layout.addView(createEventView(event))
        }

        parent.addView(layout)
    }

    private fun createEventView(event: ExpressEvent): View {
        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // it the wrapper's default params.
        val binding = ItemBinding.inflate(LayoutInflater.from(context))

        binding.detailText.text = event.title
        binding.statusText.text = event.subcategoryTitle
        binding.dateText.text = event.outcomeTypeTitle
        binding.titleText.text = event.oddTitle

        if (event.isWinning()) {
            binding.amountText.setText(R.string.express_history_win)
            binding.amountText.backgroundTintList = ColorStateList.valueOf(context.resolveColor(ColorRes.winColor))
        } else {
            binding.amountText.setText(R.string.express_history_loss)
            binding.amountText.backgroundTintList = ColorStateList.valueOf(context.resolveColor(ColorRes.lossColor))
        }

        return binding.root
    }

    /**
     * The divider is first forced to the opposite end scale, so the 400 ms animation always covers
     * the full range; for example, expanding scales from 0 to 1. Without animation, the end values
     * are set directly.
     */
    private fun setExpanded(
        binding: ExpandableItemBinding,
        isExpanded: Boolean,
        animated: Boolean
    ) = with(binding) {
        if (isExpanded) {
            divider.scaleX = 0f

            if (animated) {
                divider.animate().scaleX(1f).setDuration(400).start()

                expandableLayout.expand(true)
                arrowImage.animateRotation(180)
            } else {
                divider.scaleX = 1f

                expandableLayout.expand(false)
                arrowImage.rotation = 180f
            }
        } else {
            divider.scaleX = 1f

            if (animated) {
                divider.animate().scaleX(0f).setDuration(400).start()

                expandableLayout.collapse(true)
                arrowImage.animateRotation(0)
            } else {
                divider.scaleX = 0f

                expandableLayout.collapse(false)
                arrowImage.rotation = 0f
            }
        }
    }

    private fun onHeaderClick(
        binding: ExpandableItemBinding,
        item: Express,
        v: View
    ) {
        // The new state is read from the layout itself rather than the map, so a click always
        // inverts what is on screen and then records it under the bet id.
        val isExpanded = !binding.expandableLayout.isExpanded()

        expandedStates[item.id] = isExpanded

        setExpanded(binding, isExpanded, animated = true)
    }

    class ExpressViewHolder(val binding: ExpandableItemBinding) : RecyclerView.ViewHolder(binding.root)
}
