/*
 * Shows a paged list of betting coupons in two row layouts: sport coupons, and toto coupons, which
 * have no bet type. New pages are appended through submitItems. Each row is filled by
 * bindSportHolder or bindTotoHolder, which read status codes, amounts, labels and an optional
 * nested list of bet lines built by buildSportItems or buildTotoItems. Expansion is stored per
 * coupon id in expandedStates, so it survives rebinding and recycling, and each toggle calls
 * requestTransition before changing any view. updatePossibleCashouts edits the stored coupons in
 * place and posts a partial payload that rebinds only the cashout and insurance buttons.
 */
package app.history.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.feature.SportHistoryBinding
import app.binding.feature.TotoHistoryBinding
import app.bootstrap.ColorRes
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.coroutines.DateFormatter
import app.coroutines.animateRotation
import app.coroutines.getColorFromAttr
import app.coroutines.getFormattedText
import app.coroutines.setBackgroundTintAttr
import app.coroutines.setImageTint
import app.core.common.Currency2
import app.core.resources.StringRes
import app.history3.HistoryDiffCallback
import java.text.SimpleDateFormat
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.history.Bet
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.history.ExpressBoosterItem
import brarono.app.core.data.model.history.HistoryItem
import brarono.app.core.data.model.history.InsuranceItem
import brarono.app.core.data.model.history.SportBetItem
import brarono.app.core.data.model.history.TotoBetItem
import brarono.app.core.data.model.history.VipInfoItem
import brarono.app.core.data.model.insurance.Insurance

/**
 * context is used for inflating rows, reading strings and colors, and building nested adapters;
 * requestTransition is invoked before every expand or collapse.
 */
class HistoryAdapter(
    private val context: Context,
    private val requestTransition: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every loaded coupon in display order. submitItems appends to it, removeItem deletes
     * from it, and updatePossibleCashouts changes its entries in place.
     */
    private val items = mutableListOf<Data>()

    /**
     * Keyed by coupon id rather than position, so a row keeps its state after removals or appended
     * pages. A missing key means collapsed.
     */
    private val expandedStates = mutableMapOf<Long, Boolean>()

    var onDataClick: ((Data) -> Unit)? = null
    /**
     * Receives the Long passed by the nested sport adapter's line click listener.
     */
    var onIdClick: ((Long) -> Unit)? = null
    var onCashoutClick: ((Cashout) -> Unit)? = null
    /**
     * Called with coupon id, formatted stake, odd title and insurance percent, in that order.
     */
    var onInsuranceClick: ((Long, String, String?, Int) -> Unit)? = null
    /**
     * Called with coupon id and the type title after the system-bet formatting in bindSportHolder.
     */
    var onTypeBetClick: ((Long, String) -> Unit)? = null
    /**
     * Every amount is formatted with this code at bind time, so setting it should happen before
     * items are bound; changing it alone does not refresh rows already shown.
     */
    var currency: String = ""

    override fun getItemCount(): Int = items.size

    /**
     * Only these two values are ever returned, so the else branch in onCreateViewHolder is reached
     * only if that changes.
     */
    override fun getItemViewType(position: Int): Int {
        // Toto coupons come without a bet type
        return if (items[position].type == null) VIEW_TYPE_TOTO else VIEW_TYPE_SPORT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_SPORT -> SportHolder(SportHistoryBinding.inflate(inflater, parent, false))
            VIEW_TYPE_TOTO -> TotoHolder(TotoHistoryBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is SportHolder -> bindSportHolder(holder.binding, item)
            is TotoHolder -> bindTotoHolder(holder.binding, item)
        }
    }

    /**
     * Partial bind: an empty payload list means a full bind; otherwise only the first payload is
     * read and cast to Int. The cashout payload repaints the cashout and insurance buttons of
     * sport rows; toto rows ignore it.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val payloadType = payloads[0] as Int
        val item = items[position]

        if (payloadType == PAYLOAD_CASHOUT_INSURANCE && holder is SportHolder) {
            bindCashout(holder.binding, item)
            bindInsurance(holder.binding, item)
        }
    }

    /**
     * Appends a page. newItems is a separate list of old plus new coupons, so HistoryDiffCallback
     * can compare the two. For example, with 20 rows loaded and 10 submitted, newItems holds 30
     * entries whose first 20 are the current ones.
     */
    fun submitItems(data: List<Data>) {
        val newItems = mutableListOf<Data>()
        newItems.addAll(items)
        newItems.addAll(data)

        // The diff must be computed before items is cleared, because the callback is given the
        // items list itself; move detection is off.
        val diffResult = DiffUtil.calculateDiff(HistoryDiffCallback(items, newItems), false)

        items.clear()
        items.addAll(newItems)

        // Dispatched after items holds the new contents, so positions reported to the adapter line
        // up with the list that will be bound.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Drops all coupons and expansion state and redraws the whole list.
     */
    fun clearAll() {
        expandedStates.clear()
        items.clear()
        notifyDataSetChanged()
    }

    private fun bindSportHolder(binding: SportHistoryBinding, item: Data) {
        binding.tvCouponId.text = context.getString(StringRes.couponNumber, item.id)
        // createdAt is multiplied by 1000 before formatting, so it is treated as seconds; the date
        // and time patterns use the default locale.
        binding.tvDate.text = DateFormatter.format(item.createdAt * 1000, SimpleDateFormat("dd MMMM"))
        binding.tvTime.text = DateFormatter.format(item.createdAt * 1000, SimpleDateFormat("HH:mm"))

        val bets = item.bets
        val isOrdinar = item.type == "ordinar"
        val isExpress = item.type == "express"

        var typeTitleFormatted = item.typeTitle ?: ""
        if (isOrdinar || isExpress) {
            binding.ivSystemCalculation.isVisible = false
            binding.ivSystemCalculation.setOnClickListener(null)
        } else {
            // Any type other than ordinar or express counts as a system bet; a title that starts
            // with a digit is wrapped in the system-bet string.
            if (typeTitleFormatted.firstOrNull()?.isDigit() == true) {
                typeTitleFormatted = context.getString(StringRes.systemBetTitle, typeTitleFormatted)
            }
            // The calculation icon is visible only for status 220, though the click listener is
            // attached for every system bet.
            binding.ivSystemCalculation.isVisible = item.status == 220
            binding.ivSystemCalculation.setOnClickListener {
                onTypeBetClick?.invoke(item.id, typeTitleFormatted)
            }
        }

        // The VIP label appears only for ordinar coupons whose first bet has exclusive odds.
        val shouldShowVipLabel =
            isOrdinar && !bets.isNullOrEmpty() && bets[0].isOddsValueExclusive
        binding.ivVip.isVisible = shouldShowVipLabel

        // For status 230 the main odd shows the first initial coefficient, or "?" if none exists,
        // while the current oddTitle goes to tvNewOdd in the 230 branch below, so the old and new
        // odds appear side by side.
        val oddTitle = if (item.status == 230) {
            item.initialCoefficients?.firstOrNull()?.oddTitle ?: "?"
        } else {
            item.oddTitle
        }
        binding.tvOdd.text = oddTitle

        // A status outside these cases hides the status label and the status-dependent views.
        binding.tvStatus.isVisible = true
        // Each branch sets tvWinAmount, llNewOdd and llActions explicitly because holders are
        // reused across coupons with different statuses.
        when (item.status) {
            // Pending coupons are the only ones whose action row is shown here and whose cashout
            // and insurance buttons are bound during a full bind.
            100, 0 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusPendingColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusPending)
                binding.tvWinAmount.isVisible = false
                binding.llNewOdd.isVisible = false
                binding.llActions.isVisible = true
                bindCashout(binding, item)
                bindInsurance(binding, item)
            }
            240, 260, 205, 200 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusReturnedColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusReturned)
                binding.tvWinAmount.isVisible = false
                binding.llNewOdd.isVisible = false
                binding.llActions.isVisible = false
            }
            210 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusLostColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusLost)
                binding.tvWinAmount.isVisible = false
                binding.llNewOdd.isVisible = false
                binding.llActions.isVisible = false
            }
            220 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusWonColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusWon)
                binding.tvWinAmount.text = Currency2.formatWithCode(currency, item.winAmount)
                binding.tvWinAmount.isVisible = true
                binding.llNewOdd.isVisible = false
                binding.llActions.isVisible = false
            }
            230 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusWonColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusOddChanged)
                binding.tvWinAmount.text = Currency2.formatWithCode(currency, item.winAmount)
                binding.tvWinAmount.isVisible = true
                binding.llNewOdd.isVisible = true
                binding.tvNewOdd.text = item.oddTitle
                binding.llActions.isVisible = false
            }
            else -> {
                binding.tvStatus.visibility = View.GONE
                binding.tvWinAmount.isVisible = false
                binding.llNewOdd.isVisible = false
                binding.llActions.isVisible = false
            }
        }

        binding.tvBetType.text = typeTitleFormatted
        binding.tvAmount.text = Currency2.formatWithCode(currency, item.amount)
        // A freebet is flagged by free equal to 1; any other value hides the label.
        binding.tvFreebet.isVisible = item.free == 1
        binding.btnAction.setOnClickListener { onDataClick?.invoke(item) }

        // Null lists are treated as empty, so the checks below only need isNotEmpty.
        val insurances = item.insurances ?: emptyList()
        val promoActivations = item.promoActivations ?: emptyList()

        // Checks in priority order: bonus, then insurance, then promo. Only the first match sets
        // the label, so a bonus coupon with insurances shows just the bonus label.
        when {
            item.isBonus -> {
                binding.ivInsuranceLabel.visibility = View.VISIBLE
                binding.ivInsuranceLabel.setImageResource(DrawableRes.bonusLabel)
                binding.ivInsuranceLabel.setImageTint(context.getColorFromAttr(ColorRes.bonusLabelColor))
                binding.tvInsurancePercent.isVisible = false
            }

            insurances.isNotEmpty() -> {
                binding.ivInsuranceLabel.visibility = View.VISIBLE
                binding.ivInsuranceLabel.setImageResource(DrawableRes.insuranceLabel)
                binding.ivInsuranceLabel.setImageTint(context.getColorFromAttr(ColorRes.insuranceLabelColor))
                binding.tvInsurancePercent.isVisible = true

                // Percents of all insurances are summed, e.g. 10 and 15 show as "25%".
                val totalPercent = insurances.sumOf { it.percent }
                binding.tvInsurancePercent.text = "$totalPercent%"

                // Only the first insurance is checked. Because this runs after the status branch,
                // its paid text replaces any win amount set there and forces the view visible.
                val firstInsurance = insurances.first()
                if (firstInsurance.isInsuranceUsed) {
                    binding.tvWinAmount.text = context.getString(
                        StringRes.insurancePaidAmount,
                        Currency2.formatWithCode(
                            currency,
                            firstInsurance.paidAmount
                        )
                    )
                    binding.tvWinAmount.isVisible = true
                }
            }

            promoActivations.isNotEmpty() -> {
                binding.ivInsuranceLabel.visibility = View.VISIBLE
                binding.ivInsuranceLabel.setImageResource(DrawableRes.promoLabel)
                binding.ivInsuranceLabel.setImageTint(context.getColorFromAttr(ColorRes.insuranceLabelColor))
                binding.tvInsurancePercent.isVisible = true
                val activation = promoActivations.first().promo
                // A null moneyBackRate is shown as "100%".
                binding.tvInsurancePercent.text = if (activation.moneyBackRate != null) {
                    "${activation.moneyBackRate}%"
                } else {
                    "100%"
                }
            }

            else -> {
                binding.ivInsuranceLabel.isVisible = false
                binding.tvInsurancePercent.isVisible = false
            }
        }

        // A fresh layout manager is attached on every bind before the adapter is set or cleared.
        binding.rvBets.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Rotation is set without animation here; only the toggle methods animate it, ending at
        // the same 0 or 180 degrees.
        val isExpanded = expandedStates[item.id] == true
        if (isExpanded) {
            binding.ivArrow.rotation = 180f
            // When expanded, the nested adapter is rebuilt from the coupon on every bind, so it
            // always reflects the current item.
            val adapter = HistoryAdapter2(context, buildSportItems(item))
            adapter.setOnLineClickListener { onIdClick?.invoke(it) }
            binding.rvBets.adapter = adapter
        } else {
            binding.ivArrow.rotation = 0f
            binding.rvBets.adapter = null
        }

        // Both listeners capture this binding and item; rebinding the holder replaces them, so a
        // click always acts on the coupon last bound to the row.
        binding.clHeader.setOnClickListener { toggleSportExpansion(binding, item) }
        binding.btnExpand.setOnClickListener { toggleSportExpansion(binding, item) }
    }

    private fun bindTotoHolder(binding: TotoHistoryBinding, item: Data) {
        binding.tvCouponId.text = context.getString(StringRes.couponNumber, item.id)
        binding.tvDate.text = DateFormatter.format(item.createdAt * 1000, SimpleDateFormat("dd MMMM"))
        binding.tvTime.text = DateFormatter.format(item.createdAt * 1000, SimpleDateFormat("HH:mm"))
        binding.tvAmount.text = Currency2.formatWithCode(currency, item.amount)
        // A missing outcomesGuessed count is shown as 0.
        binding.tvOutcomesGuessed.text = (item.outcomesGuessed ?: 0).toString()

        // Made visible before the status check so a row recycled from an unknown status shows the
        // label again.
        binding.tvStatus.isVisible = true
        when (item.status) {
            0, 100 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusPendingColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusPending)
                binding.tvWinAmountToto.isVisible = false
            }

            200, 205, 240, 260 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusReturnedColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusReturned)
                binding.tvWinAmountToto.isVisible = false
            }

            210 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusLostColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusLost)
                binding.tvWinAmountToto.isVisible = false
            }

            220 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusWonColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusWon)
                binding.tvWinAmountToto.text = Currency2.formatWithCode(currency, item.winAmount)
                binding.tvWinAmountToto.isVisible = true
            }

            230 -> {
                binding.tvStatus.setBackgroundTintAttr(ColorRes.statusWonColor)
                binding.tvStatus.text = context.getString(StringRes.betStatusOddChanged)
                binding.tvWinAmountToto.text = Currency2.formatWithCode(currency, item.winAmount)
                binding.tvWinAmountToto.isVisible = true
            }

            else -> {
                // Unknown toto statuses hide the status label. It is made visible again before
                // the status is checked, so a recycled view shows it for known statuses.
                binding.tvStatus.visibility = View.GONE
                binding.tvWinAmountToto.isVisible = false
            }
        }

        // The drawing text is set only when "number" parses as an Int; otherwise it is cleared.
        binding.tvDrawing.text = item.totoDrawing?.get("number")?.toIntOrNull()?.let {
            context.getString(StringRes.drawingNumber, it)
        } ?: ""

        // Shows the count as stored, with no formatting.
        binding.tvBetSetsCount.text = item.totoBetSetsCount.toString()

        // Entries are matched to llOutcomes children by position; entries beyond the number of
        // children are skipped.
        item.joinedByLineBets.entries.forEachIndexed { index, entry ->
            val view = binding.llOutcomes.getChildAt(index) ?: return@forEachIndexed
            applyLineOutcomes(view, entry.value)
        }

        binding.rvBets.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A missing key counts as collapsed, the same as the check in bindSportHolder.
        val isExpanded = expandedStates[item.id] ?: false
        if (isExpanded) {
            binding.ivArrow.rotation = 180f
            // Toto lines have no click callback, unlike the sport nested list.
            binding.rvBets.adapter = TotoHistoryAdapter(context, buildTotoItems(item))
        } else {
            binding.ivArrow.rotation = 0f
            binding.rvBets.adapter = null
        }

        binding.clHeader.setOnClickListener { toggleTotoExpansion(binding, item) }
        binding.btnExpand.setOnClickListener { toggleTotoExpansion(binding, item) }
    }

    /**
     * Shows the cashout button when an offer exists and hides it, with its listener removed,
     * otherwise. Also called from the partial bind path.
     */
    private fun bindCashout(binding: SportHistoryBinding, item: Data) {
        if (item.possibleCashout != null) {
            // possibleCashout is a mutable property changed by updatePossibleCashouts, so it is
            // read again into a local value that the click listener captures.
            val possibleCashout = item.possibleCashout!!
            val cashoutAmount = Currency2.formatWithCode(
                currency, possibleCashout.amount
            )
            val color = ContextCompat.getColor(context, ColorRes2.cashoutAmountColor)
            val span = SpannableString(cashoutAmount)
            val spanArgs = arrayOf(span)
            // The span covers the whole formatted amount, which is then inserted as an argument
            // into the cashoutAmount string so only the amount takes the cashout color.
            span.setSpan(ForegroundColorSpan(color), 0, cashoutAmount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.btnCashout.visibility = View.VISIBLE
            binding.btnCashout.text = context.getFormattedText(
                StringRes.cashoutAmount, *spanArgs
            )
            binding.btnCashout.setOnClickListener { onCashoutClick?.invoke(possibleCashout) }
        } else {
            binding.btnCashout.visibility = View.GONE
            binding.btnCashout.setOnClickListener(null)
        }
    }

    private fun bindInsurance(binding: SportHistoryBinding, item: Data) {
        // The button shows only when an insurance offer exists with a percent above zero; a null
        // offer or zero percent hides it.
        if (item.possibleInsurance != null && item.possibleInsurance!!.percent > 0) {
            val price = Currency2.formatWithCode(currency, item.amount)
            binding.btnInsurance.visibility = View.VISIBLE
            binding.btnInsurance.setOnClickListener {
                // possibleInsurance is read when the click happens, not when binding, so it picks
                // up the value last set by updatePossibleCashouts.
                onInsuranceClick?.invoke(
                    item.id, price, item.oddTitle, item.possibleInsurance!!.percent
                )
            }
        } else {
            binding.btnInsurance.visibility = View.GONE
            binding.btnInsurance.setOnClickListener(null)
        }
    }

    /**
     * Colors one outcome cell from a single bet chosen by alias priority "1", then "x", then "2".
     * For bets with aliases "x" and "2", the "x" bet's status decides the color; with none of
     * these aliases the cell gets the empty color.
     */
    private fun applyLineOutcomes(view: View, bets: List<Bet>) {
        val event1 = bets.firstOrNull { it.lineOutcome.outcomeType.alias == "1" }
        val eventX = bets.firstOrNull { it.lineOutcome.outcomeType.alias == "x" }
        val event2 = bets.firstOrNull { it.lineOutcome.outcomeType.alias == "2" }

        when {
            event1 != null -> {
                applyOutcomeColor(view, event1.lineOutcome.status)
            }

            eventX != null -> {
                applyOutcomeColor(view, eventX.lineOutcome.status)
            }

            event2 != null -> {
                applyOutcomeColor(view, event2.lineOutcome.status)
            }

            else -> {
                view.setBackgroundTintAttr(ColorRes.outcomeEmptyColor)
            }
        }
    }

    /**
     * Uses the same status codes as the coupon status branches: 200, 205, 240 and 260 share the
     * returned color, 210 is lost, 220 is won, and any other code gets the default color.
     */
    private fun applyOutcomeColor(view: View, status: Int) {
        when (status) {
            200, 205 -> view.setBackgroundTintAttr(ColorRes.statusReturnedColor)
            210 -> view.setBackgroundTintAttr(ColorRes.statusLostColor)
            220 -> view.setBackgroundTintAttr(ColorRes.statusWonColor)
            240, 260 -> view.setBackgroundTintAttr(ColorRes.statusReturnedColor)
            else -> view.setBackgroundTintAttr(ColorRes.statusDefaultColor)
        }
    }

    /**
     * Produces one TotoBetItem per line entry, in map order; only the entry at index 0 is marked
     * first.
     */
    private fun buildTotoItems(item: Data): List<HistoryItem> {
        val list = mutableListOf<HistoryItem>()
        item.joinedByLineBets.entries.forEachIndexed { _, entry ->
            val isFirst = item.joinedByLineBets.entries.indexOf(entry)
            list.add(TotoBetItem(entry.value, isFirstInList = isFirst == 0))
        }
        return list
    }

    /**
     * Builds the nested sport list in a fixed order: one item per bet, then the express booster,
     * then the insurance or promo summary, then the VIP info. bets must be non-null when a sport
     * coupon is expanded.
     */
    private fun buildSportItems(item: Data): List<HistoryItem> {
        val list = mutableListOf<HistoryItem>()
        item.bets!!.forEachIndexed { index, bet ->
            list.add(SportBetItem(bet, item.status, isFirstInList = index == 0))
        }
        val coefficient = item.getBoosterCoefficient()
        // The booster row is added only for express coupons with a non-null booster coefficient.
        if (item.type == "express" && coefficient != null) {
            list.add(ExpressBoosterItem(coefficient))
        }
        val insurances = item.insurances
        val promoActivations = item.promoActivations
        // A single summary row covers both insurances and promos; it receives the last promo
        // activation, whereas the header label reads the first.
        if (!insurances.isNullOrEmpty() || !promoActivations.isNullOrEmpty()) {
            list.add(
                InsuranceItem(
                    insurances = item.insurances ?: emptyList(),
                    status = item.status,
                    promoActivation = item.promoActivations?.lastOrNull(),
                    currency = currency
                )
            )
        }

        if (item.type == "ordinar") {
            val bets = item.bets
            // Mirrors the VIP label rule in bindSportHolder and adds the row only when
            // exclusiveOddsStatus is non-empty.
            if (!bets.isNullOrEmpty() && bets[0].isOddsValueExclusive) {
                val exclusiveOddsStatus = bets[0].exclusiveOddsStatus
                if (!exclusiveOddsStatus.isNullOrEmpty()) {
                    list.add(VipInfoItem(exclusiveOddsStatus))
                }
            }
        }

        return list
    }

    /**
     * Flips the stored state for this coupon and updates the row directly instead of notifying the
     * adapter. requestTransition is called before any view changes.
     */
    private fun toggleSportExpansion(binding: SportHistoryBinding, item: Data) {
        requestTransition()

        if (expandedStates[item.id] == true) {
            expandedStates[item.id] = false
            binding.rvBets.adapter = null
            binding.ivArrow.animateRotation(0)
        } else {
            expandedStates[item.id] = true
            // Expanding builds a new nested adapter from the coupon each time; collapsing detaches
            // it.
            val adapter = HistoryAdapter2(context, buildSportItems(item))
            adapter.setOnLineClickListener { onIdClick?.invoke(it) }
            binding.rvBets.adapter = adapter
            binding.ivArrow.animateRotation(180)
        }
    }

    /**
     * Same flow as toggleSportExpansion, but the nested toto list has no line click listener.
     */
    private fun toggleTotoExpansion(binding: TotoHistoryBinding, item: Data) {
        requestTransition()

        if (expandedStates[item.id] == true) {
            expandedStates[item.id] = false
            binding.rvBets.adapter = null
            binding.ivArrow.animateRotation(0)
        } else {
            expandedStates[item.id] = true
            binding.rvBets.adapter = TotoHistoryAdapter(context, buildTotoItems(item))
            binding.ivArrow.animateRotation(180)
        }
    }

    /**
     * Removes the first coupon with this id and its expansion state; an id that is not in the list
     * changes nothing.
     */
    fun removeItem(couponId: Long) {
        val index = items.indexOfFirst { it.id == couponId }
        if (index != -1) {
            items.removeAt(index)
            expandedStates.remove(couponId)
            notifyItemRemoved(index)
        }
    }

    /**
     * For each coupon, takes the first cashout and first insurance with a matching couponId and
     * compares only their amounts, with null counting as a value. If either differs, both fields
     * are replaced; for example, a coupon with a cashout amount of 50 and no match in the new list
     * gets possibleCashout set to null, and its button is hidden on the partial rebind.
     */
    fun updatePossibleCashouts(cashouts: List<Cashout>, insurances: List<Insurance>) {
        val changedPositions = mutableSetOf<Int>()

        items.forEachIndexed { index, item ->
            val newCashout = cashouts.firstOrNull { it.couponId == item.id }
            val newInsurance = insurances.firstOrNull { it.couponId == item.id }

            val cashoutChanged = item.possibleCashout?.amount != newCashout?.amount
            val insuranceChanged = item.possibleInsurance?.amount != newInsurance?.amount

            if (cashoutChanged || insuranceChanged) {
                item.possibleCashout = newCashout
                item.possibleInsurance = newInsurance
                changedPositions.add(index)
            }
        }

        // A set makes sure each position is notified once. The payload means only bindCashout and
        // bindInsurance run for these rows.
        changedPositions.forEach { position ->
            notifyItemChanged(position, PAYLOAD_CASHOUT_INSURANCE)
        }
    }

    /**
     * Holds the inflated binding so bind methods can reach the views without lookups.
     */
    private class SportHolder(val binding: SportHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class TotoHolder(val binding: TotoHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The view type values only need to differ from each other. The payload value is the one
         * checked in the partial onBindViewHolder.
         */
        private const val VIEW_TYPE_TOTO = 100000101
        private const val VIEW_TYPE_SPORT = 100000111
        private const val PAYLOAD_CASHOUT_INSURANCE = 1
    }
}
