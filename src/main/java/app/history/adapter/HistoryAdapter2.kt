/*
 * Renders a fixed list of history entries as RecyclerView rows, with one layout per entry kind.
 * getItemViewType maps each entry's class to a type constant, and onCreateViewHolder inflates the
 * binding for that constant. onBindViewHolder then casts the holder back by checking the entry's
 * class, so these three mappings must stay in step. Sport bet rows get a status label chosen from
 * the outcome status code, and for some item statuses a click that reports the line id to the
 * listener. VIP rows map three status strings to texts and show "n/a" for anything else.
 */
package app.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.feature.ImageTextBinding
import app.binding.feature.ImageTextItemBinding
import app.binding.feature.InfoCardBinding
import app.binding.feature.TextGridItemBinding
import app.bootstrap.ColorRes
import app.coroutines.DateFormatter
import app.coroutines.loadImage
import app.coroutines.setBackgroundTintAttr
import app.core.common.Currency2
import app.core.resources.StringRes
import java.text.SimpleDateFormat
import brarono.app.core.data.model.history.Bet
import brarono.app.core.data.model.history.ExpressBoosterItem
import brarono.app.core.data.model.history.HistoryItem
import brarono.app.core.data.model.history.InsuranceItem
import brarono.app.core.data.model.history.SportBetItem
import brarono.app.core.data.model.history.TotoBetItem
import brarono.app.core.data.model.history.VipInfoItem

class HistoryAdapter2(
    private val context: Context,
    private val items: List<HistoryItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional callback that receives a line id; it is read at click time, so replacing it also
     * affects rows that are already bound.
     */
    private var lineClickListener: ((Long) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        // Each branch must match a constant returned by getItemViewType; any other value throws.
        val viewHolder = when (viewType) {
            TYPE_SPORT_BET -> {
                SportBetViewHolder(
                    TextGridItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }
            TYPE_EXPRESS_BOOSTER -> {
                ExpressBoosterViewHolder(
                    ImageTextItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }
            TYPE_VIP_INFO -> {
                VipInfoViewHolder(
                    ImageTextBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }
            TYPE_INSURANCE -> {
                InsuranceViewHolder(
                    InfoCardBinding.inflate(
                        layoutInflater,
                        parent,
                        false,
                    ),
                )
            }
            else -> throw RuntimeException("Unknown view type: $viewType")
        }
        return viewHolder
    }

    /**
     * Passing null makes clicks report nothing, although bound rows keep their click handlers.
     */
    fun setOnLineClickListener(listener: ((Long) -> Unit)?) {
        lineClickListener = listener
    }

    /**
     * Reports the id of the line that the bet's outcome belongs to.
     */
    private fun notifyLineClicked(bet: Bet, view: View) {
        lineClickListener?.invoke(bet.lineOutcome.line.id)
    }


    override fun getItemCount(): Int = items.size

    /**
     * An entry of any class other than the four handled here throws, so items may only hold sport
     * bets, express boosters, VIP info and insurance entries.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is SportBetItem -> TYPE_SPORT_BET
            is ExpressBoosterItem -> TYPE_EXPRESS_BOOSTER
            is VipInfoItem -> TYPE_VIP_INFO
            is InsuranceItem -> TYPE_INSURANCE
            else -> throw RuntimeException("Unknown item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is SportBetItem) {
            holder as SportBetViewHolder
            holder.binding.apply {
                val bet = item.bet
                val outcome = bet.lineOutcome
                val subcategoryName = outcome.line.match.lineSubcategory.title

                // Hides the divider on the first entry only.
                divider.isGone = item.isFirstInList

                // Outcome status codes are grouped by the label and tint they get
                when (outcome.status) {
                    // Codes 0, 100, 150, 160 and 180 show the in-game label plus the match start
                    // date. beginAt is multiplied by 1000 before formatting, so 60 becomes 60000.
                    // The pattern gives the day, the full month name and 24-hour time, and a new
                    // formatter is built on each bind.
                    0, 100, 150, 160, 180 -> {
                        statusText.setBackgroundTintAttr(ColorRes.colorBetInGame)
                        statusText.text = context.getString(StringRes.betStatusInGame)
                        dateText.text = DateFormatter.format(
                            outcome.line.match.beginAt.times(1000),
                            SimpleDateFormat("dd MMMM HH:mm"),
                        )
                        dateText.isVisible = true
                        statusText.isVisible = true
                    }
                    // These four codes share the win label, and no date is shown for them.
                    200, 205, 240, 260 -> {
                        statusText.setBackgroundTintAttr(ColorRes.colorBetWin)
                        statusText.text = context.getString(StringRes.betStatusWin)
                        dateText.isVisible = false
                        statusText.isVisible = true
                    }
                    210 -> {
                        statusText.setBackgroundTintAttr(ColorRes.colorBetLose)
                        statusText.text = context.getString(StringRes.betStatusLose)
                        dateText.isVisible = false
                        statusText.isVisible = true
                    }
                    // Codes 220 and 230 share the neutral tint but get different labels.
                    220 -> {
                        statusText.setBackgroundTintAttr(ColorRes.colorBetNeutral)
                        statusText.text = context.getString(StringRes.betStatusReturn)
                        dateText.isVisible = false
                        statusText.isVisible = true
                    }
                    230 -> {
                        statusText.setBackgroundTintAttr(ColorRes.colorBetNeutral)
                        statusText.text = context.getString(StringRes.betStatusCancelled)
                        dateText.isVisible = false
                        statusText.isVisible = true
                    }
                    else -> {
                        dateText.isVisible = false
                        statusText.isVisible = false
                    }
                }

                // These fields are filled whatever the status: the match title, the subcategory,
                // the outcome group and type titles, then the odd title.
                icon.loadImage(bet.lineOutcome.line.match.lineSubcategory.lineCategory.sportIcon)
                amountText.text = bet.lineOutcome.line.match.title
                valueText.text = subcategoryName
                detailText.text = outcome.outcomeType.group.title
                labelText.text = outcome.outcomeType.title
                subtitleText.text = bet.oddTitle

                // Clickability depends on the item's own status, not the outcome status used
                // above, and only 100, 0 and 180 enable it. The else branch clears the handler so
                // a recycled row does not keep a previous bet's click.
                if (item.status == 100 || item.status == 0 || item.status == 180) {
                    root.setOnClickListener { notifyLineClicked(bet, it) }
                } else {
                    root.setOnClickListener(null)
                }
            }
        } else if (item is ExpressBoosterItem) {
            holder as ExpressBoosterViewHolder
            holder.binding.apply {
                // Only the coefficient text is bound, and the other views in this layout are not
                // touched here.
                subtitleText.text = item.boosterCoefficient
            }
        } else if (item is InsuranceItem) {
            holder as InsuranceViewHolder
            holder.binding.apply {
                // When insurances exist, the group is hidden and the title depends on the item
                // status; without them, the row shows the money-back promo instead.
                if (item.insurances.isNotEmpty()) {
                    group.isVisible = false
                    // Status 200 shows only the first insurance's amount, formatted in the item's
                    // currency.
                    if (item.status == 200) {
                        titleText.text = context.getString(
                            StringRes.insuranceAmount,
                            Currency2.format(item.currency, item.insurances.first().amount),
                        )
                    } else if (item.status == 100) {
                        // Sums the percent of every insurance, so integer percents 10 and 15 give
                        // "25%".
                        val percentString =
                            item.insurances.sumOf { it.percent }.toString().let { "$it%" }
                        titleText.text = context.getString(StringRes.insurancePercent, percentString)
                    } else {
                        // Any other status looks only at the first insurance: its paid amount if
                        // it was used, else the not-used text.
                        if (item.insurances.first().isInsuranceUsed) {
                            titleText.text = context.getString(
                                StringRes.insurancePaidAmount,
                                Currency2.format(item.currency, item.insurances.first().paidAmount)
                            )
                        } else {
                            titleText.text = context.getString(StringRes.insuranceNotUsed)
                        }
                    }
                } else {
                    group.isVisible = true
                    // Falls back to "100%" when the activation, promo or rate is null; a rate of
                    // 50 gives "50%".
                    val percentString =
                        item.promoActivation?.promo?.moneyBackRate?.toString()?.let { "$it%" }
                            ?: "100%"
                    // Status 210 selects the returned wording, and every other status shows the
                    // rate wording.
                    titleText.text = if (item.status == 210) {
                        context.getString(StringRes.moneyBackReturned, percentString)
                    } else {
                        context.getString(StringRes.moneyBackRate, percentString)
                    }
                    // An empty string clears any key left from a recycled row.
                    valueText.text = item.promoActivation?.promo?.activationKey ?: ""
                }
            }
        } else if (item is VipInfoItem) {
            (holder as VipInfoViewHolder).binding.textView.text =
                when (item.exclusiveOddsStatus) {
                    "new" -> context.getString(StringRes.exclusiveOddsNew)
                    "approved" -> context.getString(StringRes.exclusiveOddsApproved)
                    "cancelled" -> context.getString(StringRes.exclusiveOddsCancelled)
                    else -> "n/a"
                }
        } else if (item is TotoBetItem) {

        }
    }

    /**
     * Each holder only exposes its binding, so onBindViewHolder can reach the views after casting.
     */
    private class InsuranceViewHolder(val binding: InfoCardBinding) : RecyclerView.ViewHolder(binding.root)

    private class ExpressBoosterViewHolder(val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class SportBetViewHolder(val binding: TextGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class VipInfoViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type ids only need to be distinct, and each must have a branch in both
     * onCreateViewHolder and getItemViewType.
     */
    companion object {
        private const val TYPE_SPORT_BET = 0
        private const val TYPE_EXPRESS_BOOSTER = 1
        private const val TYPE_INSURANCE = 2
        private const val TYPE_VIP_INFO = 3
    }
}
