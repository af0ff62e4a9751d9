/*
 * Lists a user's Dradalor entries, casino freespins and sport or casino promo codes in a
 * RecyclerView, always followed by one placeholder row. getItemViewType maps each item's runtime
 * class to a view type. onCreateViewHolder inflates one of three layouts for that type, and the
 * full onBindViewHolder fills in backgrounds, texts, colors and click handlers. Hosts supply data
 * through setItems or updateItems and receive taps through the nullable callback properties.
 * updateItems passes each gift as a change payload, so the payload overload of onBindViewHolder
 * refreshes only the remaining-time label instead of rebinding the whole row.
 */
package app.bonus.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding10.ItemFreespinBinding
import app.binding10.ItemImageOnlyBinding
import app.binding10.ItemPromoCodeBinding
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.bootstrap.DrawableRes as DrawableRefs
import app.core.resources.StringRes
import app.coroutines.dpToPx
import app.coroutines.loadRoundedResource
import app.coroutines.resolveColor
import app.coroutines.setOnClickListenerWithDelay
import brarono.app.core.data.model.Gift
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

class GiftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind and view-type lookup reads this list by position. After setItems or updateItems
     * its last element is an EmptyGift, so itemCount includes the placeholder. For example, three
     * gifts give a count of four.
     */
    private val items = mutableListOf<Gift>()

    /**
     * Each callback stays null until the host assigns it. Callbacks are invoked through ?., so a
     * tap whose callback is unset does nothing.
     */
    var onFreebetClick: ((Dradalor) -> Unit)? = null
    var onFreebetIdClick: ((Long) -> Unit)? = null
    var onSportPromoClick: ((SportPromoCode) -> Unit)? = null
    var onFreespinClick: ((CasinoFreespin) -> Unit)? = null
    var onCasinoPromoClick: ((CasinoPromoCode) -> Unit)? = null
    var onPromoCodeCopy: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Dradalor and freespin rows share one holder class, and the two promo kinds share
        // another. RecyclerView still pools holders by their distinct view type ints, so a
        // recycled holder only returns to rows of the same type. An unknown type throws
        // IllegalStateException.
        return when (viewType) {
            TYPE_EMPTY_GIFT -> {
                val binding = ItemImageOnlyBinding.inflate(inflater, parent, false)
                EmptyGiftViewHolder(binding)
            }
            TYPE_DRADALOR, TYPE_FREESPIN -> {
                val binding = ItemFreespinBinding.inflate(inflater, parent, false)
                FreebetViewHolder(binding)
            }
            TYPE_SPORT_PROMO_CODE, TYPE_CASINO_PROMO_CODE -> {
                val binding = ItemPromoCodeBinding.inflate(inflater, parent, false)
                PromoViewHolder(binding)
            }
            else -> error("Unsupported view type!")
        }
    }

    /**
     * Replaces the whole list and redraws every row, whereas updateItems can limit itself to
     * per-row change events.
     */
    fun setItems(items: List<Gift>) {
        this.items.clear()
        this.items += items
        // the list always ends with an EmptyGift placeholder
        this.items += EmptyGift()

        notifyDataSetChanged()
    }

    /**
     * itemCount is read before the list is cleared, so it holds the old size including the old
     * placeholder.
     */
    fun updateItems(newItems: List<Gift>) {
        val oldItemsCount = itemCount
        this.items.clear()
        this.items += newItems
        this.items += EmptyGift()

        // Example: the old list has 3 gifts plus the placeholder, giving 4. A new list of 3 gives
        // 4 again, so only per-row changes are sent. A new list of 5 gives 6, which forces a full
        // refresh.
        if (oldItemsCount != itemCount) {
            notifyDataSetChanged()
        } else {
            // The payload is the gift itself, and the payload overload of onBindViewHolder reads
            // it. The trailing placeholder's index is not notified because its content never
            // changes.
            newItems.forEachIndexed { index, gift ->
                notifyItemChanged(index, gift)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dradalor and CasinoFreespin share the ItemFreespinBinding layout, and both promo code kinds
     * share ItemPromoCodeBinding. Any other Gift subtype throws here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val gift = items[position]
        return when {
            gift is EmptyGift -> TYPE_EMPTY_GIFT
            gift is Dradalor -> TYPE_DRADALOR
            gift is SportPromoCode -> TYPE_SPORT_PROMO_CODE
            gift is CasinoFreespin -> TYPE_FREESPIN
            gift is CasinoPromoCode -> TYPE_CASINO_PROMO_CODE
            else -> error("Unsupported item type!")
        }
    }

    /**
     * The holder casts below rely on getItemViewType and onCreateViewHolder agreeing on classes.
     * EmptyGift matches no branch here, so its image-only row stays as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = items[position]

        when (item) {
            is Dradalor -> {
                val binding = (holder as FreebetViewHolder).binding
                binding.ivBackground.loadRoundedResource(
                    DrawableRefs.dradalorBackground,
                    context.dpToPx(4)
                )
                binding.tvCount.text = item.formattedCount
                // A non-positive finishedAt hides the remaining-time label. Dradalor and freespin
                // rows apply the same rule with their own deadline fields.
                if (item.finishedAt > 0) {
                    binding.tvRemainingTime.text = item.getReadableRemainingTime(context)
                    binding.tvRemainingTime.visibility = View.VISIBLE
                } else {
                    binding.tvRemainingTime.visibility = View.GONE
                }

                binding.actionView.visibility = View.VISIBLE
                // actionView reports only the id to onFreebetIdClick, while a tap elsewhere on the
                // row passes the whole item to onFreebetClick.
                binding.actionView.setOnClickListener {
                    onFreebetIdClick?.invoke((item as Dradalor).id)
                }
                binding.root.setOnClickListenerWithDelay {
                    onFreebetClick?.invoke(item)
                }
            }
            is SportPromoCode -> {
                val binding = (holder as PromoViewHolder).binding

                binding.ivBackground.loadRoundedResource(
                    DrawableRefs.sportPromoBackground,
                    context.dpToPx(4)
                )
                // Tapping the card switches the copy icon to its copied image before handing the
                // activation key to onPromoCodeCopy.
                binding.card.setOnClickListener {
                    binding.ivCopy.setImageResource(DrawableRes.copied)
                    onPromoCodeCopy?.invoke(item.activationKey)
                }
                binding.tvCode.text = item.activationKey
                // Example: a moneyBackRate of 15 is shown as 15%.
                binding.tvValue.text = "${item.moneyBackRate}%"
                binding.tvCode.backgroundTintList = ColorStateList.valueOf(
                    context.resolveColor(ColorRes.sportPromoTint)
                )
                binding.card.setCardBackgroundColor(
                    ColorStateList.valueOf(context.resolveColor(ColorRes.sportPromoCardBackground))
                )

                if (item.timeLeftMillis > 0) {
                    binding.tvRemainingTime.text = item.getReadableRemainingTime(context)
                    binding.tvRemainingTime.visibility = View.VISIBLE
                } else {
                    binding.tvRemainingTime.visibility = View.GONE
                }
                binding.root.setOnClickListenerWithDelay { onSportPromoClick?.invoke(item) }
            }
            is CasinoFreespin -> {
                val binding = (holder as FreebetViewHolder).binding
                // Aviator freespins reuse the freebet layout, but tvCount shows the bet amount and
                // formattedCount becomes a multiplier. For example, "3" shows "3 X" and makes
                // multiplierLayout visible, while "0" hides it.
                if ((item as CasinoFreespin).isAviatorFreebet()) {
                    binding.ivBackground.loadRoundedResource(
                        DrawableRefs.aviatorDradalorBackground,
                        context.dpToPx(4)
                    )
                    binding.tvTitle.text = context.getString(StringRes.aviatorDradalorLabel)
                    binding.tvCount.text = item.formattedBetAmount

                    if (item.formattedCount.toInt() > 0) {
                        binding.tvMultiplier.text = item.formattedCount + " X"
                        binding.multiplierLayout.visibility = View.VISIBLE
                    } else {
                        binding.multiplierLayout.visibility = View.GONE
                    }
                } else {
                    binding.ivBackground.loadRoundedResource(
                        DrawableRefs.freespinBackground,
                        context.dpToPx(4)
                    )
                    binding.tvTitle.text = context.getString(StringRes.freespinLabel)
                    binding.tvCount.text = item.formattedCount
                    // Hidden explicitly because this holder may be recycled from an aviator row
                    // that showed the multiplier.
                    binding.multiplierLayout.visibility = View.GONE
                }

                // Freespins take their deadline from wageringDeadline, so a time of zero or less
                // hides the label.
                if (item.wageringDeadline.time > 0) {
                    binding.tvRemainingTime.text = item.getReadableRemainingTime(context)
                    binding.tvRemainingTime.visibility = View.VISIBLE
                } else {
                    binding.tvRemainingTime.visibility = View.GONE
                }
                // Freespin rows hide actionView so no id click is offered. Dradalor rows set it
                // back to visible, which matters because both share recycled holders.
                binding.actionView.visibility = View.GONE
                binding.root.setOnClickListenerWithDelay { onFreespinClick?.invoke(item) }
            }
            is CasinoPromoCode -> {
                val binding = (holder as PromoViewHolder).binding
                binding.ivBackground.loadRoundedResource(
                    DrawableRefs.casinoPromoBackground,
                    context.dpToPx(4)
                )
                binding.card.setOnClickListener {
                    binding.ivCopy.setImageResource(DrawableRes.copied)
                    onPromoCodeCopy?.invoke(item.code)
                }
                binding.tvCode.text = item.code
                // Casino promo rows show a fixed label here, where sport promo rows show their
                // rate.
                binding.tvValue.text = context.getString(StringRes.promoCodeLabel)
                binding.tvCode.backgroundTintList = ColorStateList.valueOf(
                    context.resolveColor(ColorRes.casinoPromoTint)
                )
                binding.card.setCardBackgroundColor(
                    ColorStateList.valueOf(context.resolveColor(ColorRes.casinoPromoCardBackground))
                )
                if (item.timeLeftMillis > 0) {
                    binding.tvRemainingTime.text = item.getReadableRemainingTime(context)
                    binding.tvRemainingTime.visibility = View.VISIBLE
                } else {
                    binding.tvRemainingTime.visibility = View.GONE
                }
                binding.root.setOnClickListenerWithDelay { onCasinoPromoClick?.invoke(item) }
            }
        }
    }

    /**
     * RecyclerView calls this overload for every bind. When there are no payloads, super routes to
     * the two-argument onBindViewHolder for a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // partial update: only the remaining time is refreshed
        val context = holder.itemView.context
        // RecyclerView may merge several pending payloads for one row. They are applied in order,
        // so the last gift's remaining time is what the row shows. Non-Gift payloads and an
        // EmptyGift payload change nothing.
        payloads.forEach { payload ->
            if (payload is Gift) {
                when (payload) {
                    is Dradalor -> {
                        val binding = (holder as FreebetViewHolder).binding
                        if (payload.finishedAt > 0) {
                            binding.tvRemainingTime.text = payload.getReadableRemainingTime(context)
                            binding.tvRemainingTime.visibility = View.VISIBLE
                        } else {
                            binding.tvRemainingTime.visibility = View.GONE
                        }
                    }
                    is CasinoFreespin -> {
                        val binding = (holder as FreebetViewHolder).binding
                        if (payload.wageringDeadline.time > 0) {
                            binding.tvRemainingTime.text = payload.getReadableRemainingTime(context)
                            binding.tvRemainingTime.visibility = View.VISIBLE
                        } else {
                            binding.tvRemainingTime.visibility = View.GONE
                        }
                    }
                    is SportPromoCode, is CasinoPromoCode -> {
                        // Both promo kinds follow the same timeLeftMillis rule, so one branch
                        // covers them.
                        val binding = (holder as PromoViewHolder).binding
                        if (payload.timeLeftMillis > 0) {
                            binding.tvRemainingTime.text = payload.getReadableRemainingTime(context)
                            binding.tvRemainingTime.visibility = View.VISIBLE
                        } else {
                            binding.tvRemainingTime.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is public so onBindViewHolder can reach the views after casting the holder.
     */
    class FreebetViewHolder(val binding: ItemFreespinBinding) : RecyclerView.ViewHolder(binding.root)

    class PromoViewHolder(val binding: ItemPromoCodeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The binding stays private because the placeholder row is never filled with data.
     */
    class EmptyGiftViewHolder(private val binding: ItemImageOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A Gift with zero time, an empty count and an empty readable time. It exists only so the list
     * ends with an image row, and no click callback ever receives it.
     */
    class EmptyGift : Gift {

        override var timeLeftMillis: Long = 0L

        override val formattedCount: String = ""

        override val isInfinite: Boolean = false

        override fun getReadableRemainingTime(context: Context): String {
            return ""
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a single int so the parcel is not empty. createFromParcel reads that int back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<EmptyGift> {

            override fun createFromParcel(parcel: Parcel): EmptyGift {
                // Consumes the int written by writeToParcel so later reads from the same parcel
                // stay aligned. No state is restored because the class carries none.
                parcel.readInt()
                return EmptyGift()
            }

            override fun newArray(size: Int): Array<EmptyGift?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * View type ids only need to be distinct. Their numbering has no link to the order in which
     * getItemViewType checks classes.
     */
    private companion object {

        const val TYPE_EMPTY_GIFT = 0
        const val TYPE_DRADALOR = 1
        const val TYPE_CASINO_PROMO_CODE = 3
        const val TYPE_FREESPIN = 4
        const val TYPE_SPORT_PROMO_CODE = 2
    }
}
