/*
 * Shows a coupon's bets, an optional express booster and an optional extra card in one
 * RecyclerView, all from a single mixed list. setEvents rebuilds the list and getItemViewType maps
 * each entry's class to a view type. onCreateViewHolder and onBindViewHolder turn those types into
 * holders wired to the public click callbacks. updateInsurance and removeItem change single rows
 * in place.
 */
package coupon.bets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CardDetailBinding
import app.databinding3.CardSimpleBinding
import app.databinding3.ConstraintCardBinding
import app.databinding3.FrameItemBinding
import coupon.BetEvents
import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo
import brarono.app.core.data.model.coupon.response.Bet
import brarono.app.core.data.model.coupon.response.ExpressBooster

class CouponBetsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks are read when a click happens, not when a holder is built, so they can be assigned
     * or replaced at any time, and a null callback drops the click.
     */
    var insuranceClick: ((SellaRioAndScreenShotInfo) -> Unit)? = null
    var safeFreebetClick: (() -> Unit)? = null
    var betClick: ((Bet) -> Unit)? = null
    var couponClick: ((Long?) -> Unit)? = null
    var expressBoosterInfoClick: (() -> Unit)? = null

    /**
     * Holds only Bet, ExpressBooster and Boolean entries, because any other type makes
     * getItemViewType throw.
     */
    private val items = mutableListOf<Any>()

    fun findBoosterIndex(): Int {
        return items.indexOfFirst { it is ExpressBooster }
    }

    /**
     * The position must be in range, since removeAt throws otherwise; findBoosterIndex returns -1
     * when no booster is present.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setEvents(events: BetEvents) {
        with(items) {
            clear()
            addAll(events.bets)
            // The order is fixed: all bets, then the booster if present, then a true entry when
            // hasSummary is set, which becomes the view type 3 card.
            events.booster?.let(::add)
            if (events.hasSummary) add(events.hasSummary)
        }
        notifyDataSetChanged()
    }

    /**
     * Updates the bet with this couponId; if none is present, indexOfFirst returns -1 and
     * the update is ignored.
     */
    fun updateInsurance(couponId: Long, insuranceInfo: SellaRioAndScreenShotInfo?) {
        // A bet whose insuranceAndScreenShotInfo is null never matches, and once insuranceInfo is
        // set to null that bet can no longer be found here. The Bet is changed in place, so every
        // holder of that object sees the new value.
        val position = items.indexOfFirst { (it as? Bet)?.insuranceAndScreenShotInfo?.couponId == couponId }
        if (position == -1) return
        (items[position] as Bet).apply {
            insuranceAndScreenShotInfo = insuranceInfo
        }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is Bet -> (items[position] as Bet).let {
                // Ordinary-coupon bets get view type 0 and the detailed insurance card, while all
                // other bets get type 1 and the summary card.
                if (it.fromOrdinarCoupon) 0 else 1
            }
            is ExpressBooster -> 2
            is Boolean -> 3
            else -> throw RuntimeException("Incorrect view type!")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = CardDetailBinding.inflate(inflater, parent, false)

                InsuranceBetViewHolder(
                    binding = binding,
                    onDismissBetClick = { betClick?.invoke(it) },
                    onInsuranceBetClick = { insuranceClick?.invoke(it) },
                    onScreenShotClick = { couponClick?.invoke(it) },
                )
            }
            1 -> {
                val binding = ConstraintCardBinding.inflate(inflater, parent, false)

                BetSummaryViewHolder(binding)
            }
            2 -> {
                val binding = FrameItemBinding.inflate(inflater, parent, false)

                ExpressBoosterViewHolder(binding) { expressBoosterInfoClick?.invoke() }
            }
            3 -> {
                val binding = CardSimpleBinding.inflate(inflater, parent, false)

                SafeFreebetViewHolder(binding) { safeFreebetClick?.invoke() }
            }
            else -> throw RuntimeException("Incorrect viewHolder type!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InsuranceBetViewHolder -> {
                holder.bind(items[position] as Bet)
            }
            is BetSummaryViewHolder -> {
                // The flag is true only for the row at position 0, so only a summary bet at the
                // top of the list gets it.
                holder.bind(items[position] as Bet, position == 0)
            }
            is ExpressBoosterViewHolder -> {
                holder.bind(items[position] as ExpressBooster)
            }
            is SafeFreebetViewHolder -> {
                holder.bind()
            }
        }
    }

    private companion object
}
