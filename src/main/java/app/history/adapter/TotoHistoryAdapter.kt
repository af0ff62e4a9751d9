/*
 * Shows a fixed list of history items as toto bet rows in a RecyclerView, and only TotoBetItem has
 * a view type. Binding takes the match header from the first bet, then finds the bets picked for
 * the outcomes "1", "x" and "2". The first of these that exists sets the sport icon and the date
 * colour. setOutcomeBackground then styles each of the three outcome views from whether it was
 * picked and from the bet's status code.
 */
package app.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.feature.TotoBetItemBinding
import app.bootstrap.ColorRes
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.coroutines.DateFormatter
import app.coroutines.loadImage
import app.coroutines.resolveColor
import app.coroutines.setBackgroundTintAttr
import brarono.app.core.data.model.history.Bet
import brarono.app.core.data.model.history.ExpressBoosterItem
import brarono.app.core.data.model.history.HistoryItem
import brarono.app.core.data.model.history.InsuranceItem
import brarono.app.core.data.model.history.SportBetItem
import brarono.app.core.data.model.history.TotoBetItem
import brarono.app.core.data.model.history.VipInfoItem
import java.text.SimpleDateFormat

class TotoHistoryAdapter(
    private val context: Context,
    private val items: List<HistoryItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the inflated toto row binding so onBindViewHolder can reach its views after casting
     * the holder.
     */
    private class BetViewHolder(val binding: TotoBetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Picks the outcome view for the alias, then styles it. An outcome that was not picked gets
     * the default tint and secondary text. A picked one is styled by its status. Any alias other
     * than "1", "2" or "x" throws.
     */
    private fun setOutcomeBackground(
        holder: BetViewHolder,
        alias: String,
        isSelected: Boolean,
        status: Int
    ) {
        val view = when (alias) {
            "1" -> holder.binding.tvPlayer1
            "2" -> holder.binding.tvPlayer2
            "x" -> holder.binding.tvPlayerNone
            else -> throw RuntimeException("Wrong toto alias")
        }

        if (isSelected) {
            when (status) {
                // Statuses 200 and 205 take the won tint, and so do 240 and 260 in the next
                // branch, with the same styling.
                200, 205 -> {
                    view.background =
                        ContextCompat.getDrawable(context, DrawableRes.outcomeBackground)
                    view.setBackgroundTintAttr(ColorRes.tintWon)
                    view.setTextColor(ContextCompat.getColor(context, ColorRes2.textOnOutcome))
                }

                240, 260 -> {
                    view.background =
                        ContextCompat.getDrawable(context, DrawableRes.outcomeBackground)
                    view.setBackgroundTintAttr(ColorRes.tintWon)
                    view.setTextColor(ContextCompat.getColor(context, ColorRes2.textOnOutcome))
                }

                // Status 220 takes the lost tint, and status 210 below takes the pending tint.
                220 -> {
                    view.background =
                        ContextCompat.getDrawable(context, DrawableRes.outcomeBackground)
                    view.setBackgroundTintAttr(ColorRes.tintLost)
                    view.setTextColor(ContextCompat.getColor(context, ColorRes2.textOnOutcome))
                }

                210 -> {
                    view.background =
                        ContextCompat.getDrawable(context, DrawableRes.outcomeBackground)
                    view.setBackgroundTintAttr(ColorRes.tintPending)
                    view.setTextColor(ContextCompat.getColor(context, ColorRes2.textOnOutcome))
                }

                // Statuses 0 and 100 use the selected background with its tint cleared and
                // disabled text. Unpicked outcomes never arrive here, because isSelected is false
                // for them.
                0, 100 -> {
                    view.background = ContextCompat.getDrawable(
                        context,
                        DrawableRes.outcomeBackgroundSelected
                    )
                    view.backgroundTintList = null
                    view.setTextColor(context.resolveColor(ColorRes.textDisabled))
                }

                else -> {
                    view.background =
                        ContextCompat.getDrawable(context, DrawableRes.outcomeBackground)
                    view.setBackgroundTintAttr(ColorRes.tintDefault)
                    view.setTextColor(
                        context.resolveColor(
                            android.R.attr.textColorSecondary
                        )
                    )
                }
            }
        } else {
            view.background = ContextCompat.getDrawable(context, DrawableRes.outcomeBackground)
            view.setBackgroundTintAttr(ColorRes.tintDefault)
            view.setTextColor(context.resolveColor(android.R.attr.textColorSecondary))
        }
    }

    /**
     * Only VIEW_TYPE_BET can be created. The row is inflated without attaching, because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_BET -> {
                val binding = TotoBetItemBinding.inflate(inflater, parent, false)
                BetViewHolder(binding)
            }

            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a TotoBetItem throws here, before it could be bound.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is TotoBetItem -> VIEW_TYPE_BET
            else -> throw RuntimeException("Unknown item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is TotoBetItem -> {
                val binding = (holder as BetViewHolder).binding

                // The first row in the list hides its top divider.
                binding.divider.visibility = if (item.isFirstInList) View.GONE else View.VISIBLE

                // first() throws if bets is empty. The header fields come only from this first
                // bet.
                val bet = item.bets.first()
                binding.tvSubcategoryTitle.text = bet.lineOutcome.line.match.lineSubcategory.title
                binding.tvMatchTitle.text = bet.lineOutcome.line.match.title
                // beginAt is multiplied by 1000 before formatting, so 60 becomes 60000. The
                // pattern uses the default locale.
                val date = DateFormatter.format(
                    bet.lineOutcome.line.match.beginAt * 1000,
                    SimpleDateFormat("dd MMMM HH:mm")
                )
                binding.tvDate.text = date
                // A null score and an empty score both hide the score view.
                if ((bet.lineOutcome.line.match.score ?: "") == "") {
                    binding.tvScore.visibility = View.GONE
                } else {
                    binding.tvScore.visibility = View.VISIBLE
                    binding.tvScore.text = bet.lineOutcome.line.match.score
                }

                // Each lookup keeps only the first bet with that alias, so later duplicates are
                // ignored.
                val betHome: Bet? = item.bets.firstOrNull { it.lineOutcome.outcomeType.alias == "1" }
                val betDraw: Bet? = item.bets.firstOrNull { it.lineOutcome.outcomeType.alias == "x" }
                val betAway: Bet? = item.bets.firstOrNull { it.lineOutcome.outcomeType.alias == "2" }
                // The sport icon and date colour follow the first selected outcome
                val selectedBet = betHome ?: betDraw ?: betAway
                // If no bet has one of the three aliases, the icon and the date colour are not set
                // in this bind.
                if (selectedBet != null) {
                    binding.ivSport.loadImage(selectedBet.lineOutcome.line.match.lineSubcategory.lineCategory.sportIcon)
                    val status = selectedBet.lineOutcome.status

                    // The listed statuses give the date primary text. Every other status, for
                    // example 0 or 100, gives it disabled text.
                    when (status) {
                        200, 205, 210, 220, 240, 260 -> binding.tvDate.setTextColor(
                            context.resolveColor(
                                android.R.attr.textColorPrimary
                            )
                        )

                        else -> binding.tvDate.setTextColor(
                            context.resolveColor(
                                ColorRes.textDisabled
                            )
                        )
                    }
                }
                // All three outcome views are restyled on every bind, so a recycled row shows only
                // this item's picks. A missing bet is passed as not selected, with status 0.
                setOutcomeBackground(
                    holder,
                    "1",
                    betHome != null,
                    betHome?.lineOutcome?.status ?: 0
                )
                setOutcomeBackground(
                    holder,
                    "x",
                    betDraw != null,
                    betDraw?.lineOutcome?.status ?: 0
                )
                setOutcomeBackground(
                    holder,
                    "2",
                    betAway != null,
                    betAway?.lineOutcome?.status ?: 0
                )
            }

            is ExpressBoosterItem -> {}
            is SportBetItem -> {}
            is VipInfoItem -> {}
            is InsuranceItem -> {}
        }
    }

    companion object {
        /**
         * The adapter's only view type, which is returned for every TotoBetItem.
         */
        private const val VIEW_TYPE_BET = 0
    }
}
