/*
 * Binds a list of SomeTourney items into RecyclerView cards of two layouts, exclusive or regular,
 * chosen by isExclusive. A full bind fills banner, name, product badge and click listeners, then
 * calls bindTimerState; a payload of 1, sent by notifyTourneyChanged, reruns only bindTimerState.
 * bindTimerState picks the first phase with time left (registration, then start, then end) and
 * shows either a countdown panel or the finished state. It casts the holder to the layout that
 * matches isExclusive. Link clicks go to an optional LinkClickListener set by the host.
 */
package app.tourney.dates

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import pagerres.PagerIds
import app.binding.pager.CasinoCardBinding
import app.binding.pager.ExclusiveTourneyBinding
import app.bootstrap.ColorRes2
import app.coroutines.DateFormatter
import app.coroutines.loadImage
import app.core.resources.StringRes

import brarono.app.core.data.model.tourney.SomeTourney

/**
 * The context is used for inflating and colour lookups; the width and height ratios are applied
 * only to the regular card's image frame.
 */
class TourneysAdapter(
    private val context : Context,
    private val imageWidthRatio: Int,
    private val imageHeightRatio: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface LinkClickListener {
        fun openLink(url: String)
    }

    /**
     * When null, clicks on a card or its button do nothing.
     */
    private var linkListener: LinkClickListener? = null

    private var tourneys: List<SomeTourney> = emptyList()

    fun setLinkListener(linkListener: LinkClickListener?) {
        this.linkListener = linkListener
    }

    /**
     * Keeps the given list as the adapter's data and rebinds every card in full.
     */
    fun setTourneys(tourneys: List<SomeTourney>, ) {
        this.tourneys = tourneys

        notifyDataSetChanged()
    }

    /**
     * Uses the first tourney with a matching id, for example ids [5, 7, 9] and id 7 give position
     * 1. An unknown id is ignored. The payload 1 equals PAYLOAD_ON_TIMER_CHANGED, so only the
     * timer part is rebound.
     */
    fun notifyTourneyChanged(id: Int) {
        tourneys.indexOfFirst { it.id == id }
            .takeIf { it != -1 }
            ?.let { notifyItemChanged(it, 1) }
    }

    override fun getItemCount(): Int {
        return tourneys.size
    }

    /**
     * The same rule decides the holder class in onCreateViewHolder and the casts in asRegular and
     * asExclusive, so the three must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (tourneys[position].isExclusive()) EXCLUSIVE_TOURNEY_TYPE else REGULAR_TOURNEY_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RegularTourneyViewHolder) {
            bindRegularTourney(holder, tourneys[position])
        } else if (holder is ExclusiveTourneyViewHolder) {
            bindExclusiveTourney(holder, tourneys[position])
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is read, and it is cast to Int. Any other value leaves the card
        // as it is, so banner, texts and listeners stay as they were.
        if (payloads[0] as Int == PAYLOAD_ON_TIMER_CHANGED) {
            bindTimerState(holder = holder as TourneyViewHolder, tourney = tourneys[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            REGULAR_TOURNEY_TYPE -> {
                val binding = CasinoCardBinding.inflate(inflater, parent, false)
                RegularTourneyViewHolder(binding)
            }
            EXCLUSIVE_TOURNEY_TYPE -> {
                val binding = ExclusiveTourneyBinding.inflate(inflater, parent, false)
                ExclusiveTourneyViewHolder(binding)
            }
            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }

    private fun bindRegularTourney(holder: RegularTourneyViewHolder, tourney: SomeTourney) = with(holder.binding) {
        ratioFrame.setRatio(widthRatio = imageWidthRatio, heightRatio = imageHeightRatio)

        topCropImage.loadImage(path = tourney.bannerImage)

        // name
        priceText.setText(tourney.nameTranslation)

        // prize fund
        if (tourney.prizeFund.titleTranslation.isNotEmpty()) {
            oldPriceText.visibility = View.VISIBLE

            oldPriceText.setText(tourney.prizeFund.titleTranslation)
        } else{
            oldPriceText.visibility = View.INVISIBLE
        }
        // The length is read back from the view, so a text of 35 characters gets 18sp and one of
        // 36 or more gets 10sp.
        oldPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (oldPriceText.text.length <= MAX_PRIZE_FUND_SIZE) MIN_TEXT_SIZE else MAX_TEXT_SIZE)

        layoutTwo.isVisible = tourney.isVip()

        bindProductType(tourney.productType, ratingText)

        // The button and the whole card open the same link.
        button.setOnClickListener {
            linkListener?.openLink(tourney.link)
        }

        holder.itemView.setOnClickListener {
            linkListener?.openLink(tourney.link)
        }

        bindTimerState(holder = holder, tourney = tourney)
    }

    private fun bindExclusiveTourney(holder: ExclusiveTourneyViewHolder, tourney: SomeTourney) = with(holder.binding) {
        topCropImage.loadImage(path = tourney.bannerImage)

        titleText.setText(tourney.nameTranslation) // name

        button.setOnClickListener {
            linkListener?.openLink(tourney.link)
        }

        holder.itemView.setOnClickListener {
            linkListener?.openLink(tourney.link)
        }

        bindProductType(tourney.productType, productTypeText)

        bindTimerState(holder = holder, tourney = tourney)
    }

    @ColorRes
    private fun getProductTypeColorRes(type: String?): Int {
        // Matching is exact and case-sensitive, so "sport" or any unlisted type such as "Esports"
        // gets the productOther colour.
        return when (type) {
            "Sport" -> ColorRes2.productSport
            "Poker" -> ColorRes2.productPoker
            "Fantasy" -> ColorRes2.productFantasy
            "Virtuals" -> ColorRes2.productVirtuals
            "Casino" -> ColorRes2.productCasino
            else -> ColorRes2.productOther
        }
    }

    private fun bindProductType(productType: String?, tvProduct: TextView) {
        // Null or empty types hide the badge, so a recycled card does not show an older product.
        if (productType.isNullOrEmpty()) {
            tvProduct.isVisible = false
            return
        }

        val productColorRes = getProductTypeColorRes(productType)

        with(tvProduct) {
            setText(productType)

            ViewCompat.setBackgroundTintList(tvProduct, ColorStateList.valueOf(ContextCompat.getColor(this@TourneysAdapter.context, productColorRes)))

            isVisible = true
        }
    }

    private fun bindTimerState(holder: TourneyViewHolder, tourney: SomeTourney) {
        val exclusive = tourney.isExclusive()

        // Branch order sets the priority. For example, timeLeftToRegistration 0 and
        // timeLeftToStart 3600000 show the start title with a one-hour countdown. Zero or negative
        // values in all three fields give the finished state.
        when {
            tourney.timeLeftToRegistration > 0 -> {
                showTimerVisibility(holder, tourney)

                val resId = if (exclusive) StringRes.timerRegistrationExclusive else StringRes.timerRegistration
                holder.titleView.setText(resId)
                bindCountdown(holder, exclusive, tourney.timeLeftToRegistration)
            }
            tourney.timeLeftToStart > 0 -> {
                showTimerVisibility(holder, tourney)

                val resId = StringRes.timerStart
                holder.titleView.setText(resId)
                bindCountdown(holder, exclusive, tourney.timeLeftToStart)
            }
            tourney.timeLeftToEnd > 0 -> {
                showTimerVisibility(holder, tourney)

                val resId = StringRes.timerEnd
                holder.titleView.setText(resId)
                bindCountdown(holder, exclusive, tourney.timeLeftToEnd)
            }
            else -> showFinishedState(holder, tourney)
        }
    }

    private fun bindCountdown(
        holder: TourneyViewHolder,
        exclusive: Boolean,
        duration: Long
    ) {
        // The flag comes from the same tourney as the view type, so the cast matches the holder's
        // layout.
        if (exclusive) {
            bindExclusiveCountdown(holder.asExclusive().binding, duration)
        } else {
            bindRegularCountdown(holder.asRegular().binding, duration)
        }
    }

    /**
     * This undoes showTimerVisibility. An exclusive card drops its timer background and panel and
     * shows the divider; a regular card hides the timer layout and shows the content layout again.
     */
    private fun showFinishedState(holder: TourneyViewHolder, tourney: SomeTourney) {
        if (tourney.isExclusive()) {
            val exclusiveHolder = holder.asExclusive()
            with(exclusiveHolder.binding) {
                contentLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

                timerLayout.isVisible = false
                divider.isVisible = true
            }
            bindPrizeFund(exclusiveHolder, tourney)
        } else {
            val regularHolder = holder.asRegular()
            with(regularHolder.binding) {
                layoutThree.isVisible = false

                contentLayout.isVisible = true
            }
        }
    }

    private fun bindExclusiveCountdown(binding: ExclusiveTourneyBinding, duration: Long) = with(binding) {
        // Each part can be null. A null part hides its value and its label, so a duration under a
        // day shows only hours and minutes.
        val (days, hours, minutes) = DateFormatter.formatDurationParts(context, millis = duration)

        if (days != null) {
            daysText.text = days
            daysText.isVisible = true
            daysLabel.isVisible = true
        } else {
            daysText.isVisible = false
            daysLabel.isVisible = false
        }

        if (hours != null) {
            hoursText.text = hours
            hoursText.isVisible = true
            hoursLabel.isVisible = true
        } else {
            hoursText.isVisible = false
            hoursLabel.isVisible = false
        }

        if (minutes != null) {
            minutesText.text = minutes
            minutesText.isVisible = true
        } else {
            // Minutes have no label of their own to toggle.
            minutesText.isVisible = false
        }
    }

    private fun bindRegularCountdown(binding: CasinoCardBinding, duration: Long) = with(binding) {
        // Unlike the exclusive card, the whole duration goes into one text, with parts joined by "
        // : ".
        viewsText.text = DateFormatter.formatDuration(
            context,
            millis = duration,
            separator = " : "
        )
    }

    /**
     * A regular card swaps its content layout for the timer layout. An exclusive card keeps its
     * content, tints it with the timer background and shows the timer panel in place of the
     * divider.
     */
    private fun showTimerVisibility(holder: TourneyViewHolder, tourney: SomeTourney) {
        if (tourney.isExclusive()) {
            val exclusiveHolder = holder.asExclusive()
            with(exclusiveHolder.binding) {
                contentLayout.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.exclusiveTimerBackground))

                timerLayout.isVisible = true
                divider.isVisible = false
            }
            bindPrizeFund(exclusiveHolder, tourney)
        } else {
            val regularHolder = holder.asRegular()
            with(regularHolder.binding) {
                layoutThree.isVisible = true

                contentLayout.isVisible = false
            }
        }
    }

    private fun bindPrizeFund(holder: ExclusiveTourneyViewHolder, tourney: SomeTourney) = with(holder.binding) {
        if (tourney.prizeFund.titleTranslation.isNotEmpty()) {
            prizeFundText.run {
                // With a span range, the title is wrapped in a SpannableString; otherwise it is
                // set as plain text.
                if (tourney.prizeFund.spanRange != null) {
                    text = SpannableString(tourney.prizeFund.titleTranslation)
                } else {
                    setText(tourney.prizeFund.titleTranslation)
                }

                // The same length threshold as the regular card, with larger sizes: up to 35
                // characters give 24sp, longer ones 14sp.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (prizeFundText.text.length <= MAX_PRIZE_FUND_SIZE) EX_MIN_TEXT_SIZE else EX_MAX_TEXT_SIZE)
                isVisible = true
            }
        } else {
            // INVISIBLE rather than GONE keeps the space, so the layout does not shift.
            prizeFundText.visibility = View.INVISIBLE
        }
    }

    /**
     * Applies the same regular or exclusive rule as getItemViewType, for callers outside the
     * adapter. A position outside the list throws.
     */
    fun getTourneyViewType(position: Int): Int {
        return if (tourneys[position].isExclusive()) EXCLUSIVE_TOURNEY_TYPE else REGULAR_TOURNEY_TYPE
    }

    private abstract class TourneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both layouts need a view with this id, since a failed lookup makes creating the holder
         * fail.
         */
        val titleView: TextView = itemView.findViewById(PagerIds.timerTitle)
    }

    private class RegularTourneyViewHolder(val binding: CasinoCardBinding) : TourneyViewHolder(binding.root)

    private class ExclusiveTourneyViewHolder(val binding: ExclusiveTourneyBinding) : TourneyViewHolder(binding.root)

    /**
     * An unchecked cast that throws if the holder was built for the exclusive layout.
     */
    private fun TourneyViewHolder.asRegular(): RegularTourneyViewHolder {
        return this as RegularTourneyViewHolder
    }

    /**
     * An unchecked cast that throws if the holder was built for the regular layout.
     */
    private fun TourneyViewHolder.asExclusive(): ExclusiveTourneyViewHolder {
        return this as ExclusiveTourneyViewHolder
    }

    companion object {
        private const val PAYLOAD_ON_TIMER_CHANGED = 1

        private const val REGULAR_TOURNEY_TYPE = 1
        private const val EXCLUSIVE_TOURNEY_TYPE = 2

        private const val MIN_TEXT_SIZE = 18f
        private const val MAX_TEXT_SIZE = 10f

        private const val EX_MIN_TEXT_SIZE = 24f
        private const val EX_MAX_TEXT_SIZE = 14f

        private const val MAX_PRIZE_FUND_SIZE = 35
    }

}
