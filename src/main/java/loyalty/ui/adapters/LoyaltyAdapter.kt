/*
 * Shows loyalty sections of different kinds in one RecyclerView: HTML rule text with tappable
 * links, a horizontal strip of rates, and a four-row coefficient table. getItemViewType maps each
 * LoyaltyState subtype to a companion constant, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder then casts the holder by the item's subtype, so those three places
 * must stay in step. Link taps are forwarded to onLinkClick rather than handled here.
 */
package loyalty.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding8.InfoItemBinding
import app.binding8.ItemTextBinding
import app.binding8.RatesListBinding
import app.loyalty.CoefficientTable
import app.loyalty.LoyaltyRates
import app.loyalty.LoyaltyRule
import app.loyalty.LoyaltyState
import app.loyalty.Unspecified
import androidx.core.text.HtmlCompat
import brarono.app.core.view.LinkClickMovementMethod

class LoyaltyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<LoyaltyState>()

    /**
     * The lambda reads this at tap time, not at bind time, so it may be set after rows are bound;
     * while null, taps do nothing.
     */
    var onLinkClick: ((url: String) -> Unit)? = null

    /**
     * Rule and link rows share ItemTextBinding and LinkViewHolder; any unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        RULE_TYPE -> LinkViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        RATES_TYPE -> RatesViewHolder(RatesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        LINK_TYPE -> LinkViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        COEFFICIENT_TYPE -> InfoViewHolder(InfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> error("Unsupported item type!")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is LoyaltyRule ->
                (holder as LinkViewHolder).binding.messageText.run {
                    text = HtmlCompat.fromHtml(item.text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                    // LinkClickMovementMethod passes each tapped link to the lambda, which
                    // forwards it to onLinkClick.
                    movementMethod = LinkClickMovementMethod { link -> onLinkClick?.invoke(link) }
                }

            // Unspecified gets the text layout from getItemViewType, but no content is set for it.
            Unspecified -> Unit

            is CoefficientTable -> (holder as InfoViewHolder).binding.run {
                firstTitle.text = item.firstLine.first
                firstValue.text = item.firstLine.second

                secondTitle.text = item.secondLine.first
                secondValue.text = item.secondLine.second

                thirdTitle.text = item.thirdLine.first
                thirdValue.text = item.thirdLine.second

                fourthTitle.text = item.fourthLine.first
                fourthValue.text = item.fourthLine.second
            }

            is LoyaltyRates -> (holder as RatesViewHolder).binding.run {
                // Each bind builds a new RateAdapter and horizontal layout manager for the nested
                // list; if rates is null, the strip stays empty.
                val adapter = RateAdapter()
                ratesRecycler.layoutManager = LinearLayoutManager(ratesRecycler.context, RecyclerView.HORIZONTAL, false)
                ratesRecycler.adapter = adapter
                item.rates?.let(adapter::submitList)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * There is no else branch, so every LoyaltyState subtype must be named here, and each new
     * subtype needs a view type handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Unspecified -> LINK_TYPE
        is CoefficientTable -> COEFFICIENT_TYPE
        is LoyaltyRates -> RATES_TYPE
        is LoyaltyRule -> RULE_TYPE
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row, so later edits to the
     * caller's list are unseen until the next call.
     */
    fun setItems(items: List<LoyaltyState>) = this.items.run {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    class LinkViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)

    class RatesViewHolder(val binding: RatesListBinding) : RecyclerView.ViewHolder(binding.root)

    class InfoViewHolder(val binding: InfoItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val RULE_TYPE = 0
        private const val LINK_TYPE = 1
        private const val RATES_TYPE = 2
        private const val COEFFICIENT_TYPE = 3
    }
}
