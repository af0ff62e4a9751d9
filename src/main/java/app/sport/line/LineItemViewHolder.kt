/*
 * Fills one sport line row: the status badge, the stream and widget icons, the start time or live
 * score, the team names, the favourite toggle and the outcome buttons. bindSportItem sets up the
 * whole row and all its click handlers. bindLine later refreshes only the live parts for the same
 * line: the score, minute, period and bottom row. Subclasses supply statusView, because the status
 * label sits in a different place in each layout. Clicks go back through the three callbacks
 * passed to the constructor.
 */
package app.sport.line

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.bootstrap.AppStrings
import app.bootstrap.ColorRes
import app.coroutines.DateFormatter
import app.coroutines.resolveColorAttr
import app.coroutines.setOnClickListenerWithDelay
import app.lines.model.SubLineItemWrapper
import app.sport.adapter.SportLineViewHolder
import io.monolith.feature.sport.common.ui.view.Outcomes1X2ForaTotalView
import io.monolith.feature.sport.common.ui.view.setOutcomes
import java.text.SimpleDateFormat
import java.util.Locale
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.view.FavoriteView
import ui.binding3.OutcomesRowBinding

abstract class LineItemViewHolder(
    itemView: View,
    private val binding: OutcomesRowBinding,
    onFavoriteLineClick: (lineId: Long, favorite: Boolean) -> Unit,
    onLineClick: (subLineItem: SubLineItem, isTranslation: Boolean, isWidget: Boolean) -> Unit,
    onOutcomeClick: (subLineItem: SubLineItem, lineOutcome: Outcome) -> Unit
) : SportLineViewHolder(itemView, onFavoriteLineClick, onLineClick, onOutcomeClick) {

    /**
     * The status badge text view; each subclass points it at the label in its own layout.
     */
    abstract val statusView: TextView

    override val favoriteView: FavoriteView get() = binding.ivFavoriteLine
    override val outcomesView: Outcomes1X2ForaTotalView get() = binding.vgOutcomes

    override fun bindSportItem(
        item: SubLineItemWrapper,
        isCyber: Boolean,
        favoritesEnabled: Boolean,
        oddArrows: List<OddArrow>
    ) {
        val context = binding.root.context
        val subLineItem = item.subLineItem
        val line = subLineItem.line

        //live/preline status view
        if (subLineItem.isPinned) {// pinned items show no status
            // The checks run in order. A pinned line hides the badge even if it is top or live,
            // and a top line shows the top badge even when it is also live.
            statusView.visibility = View.GONE
        } else if (line.top) {
            // The colours are read from theme attributes, so the badge follows the current theme.
            statusView.backgroundTintList = ColorStateList.valueOf(
                context.resolveColorAttr(ColorRes.statusTopBackground)
            )
            statusView.setTextColor(
                context.resolveColorAttr(ColorRes.statusTopText)
            )
            statusView.setText(AppStrings.line_status_top)
            statusView.visibility = View.VISIBLE
        } else {
            // Only lineType 2 gets a badge here; any other type, prematch included, hides it.
            when (line.lineType) {
                // live
                2 -> {
                    statusView.backgroundTintList = ColorStateList.valueOf(
                        context.resolveColorAttr(ColorRes.statusLiveBackground)
                    )
                    statusView.setTextColor(
                        context.resolveColorAttr(ColorRes.statusLiveText)
                    )
                    statusView.setText(AppStrings.line_status_live)
                    statusView.visibility = View.VISIBLE
                }

                else -> statusView.visibility = View.GONE
            }
        }
        // hasLiveStream is nullable and null counts as unsupported, so the icon shows only for an
        // explicit true. hasWidgets below works the same way.
        binding
            .ivTranslation
            .visibility = line
            .hasLiveStream
            ?.let { supported ->
                if (supported) (View.VISIBLE) else (View.GONE)
            } ?: (View.GONE)
        binding
            .ivTranslation
            .setOnClickListener {
                // The stream icon opens the line with isTranslation true. The widget icon passes
                // isWidget true instead, and a row click passes both as false.
                onLineClick(item.subLineItem, true, false)
            }
        binding
            .ivWidget
            .visibility = line
            .hasWidgets
            ?.let { supported ->
                if (supported) (View.VISIBLE) else (View.GONE)
            } ?: (View.GONE)
        binding
            .ivWidget
            .setOnClickListener {
                onLineClick(item.subLineItem, false, true)
            }

        //date & time
        when (line.lineType) {
            // prematch
            1 -> {
                // A prematch row shows the start time and the day label and hides the score row,
                // the minute and the period. Line types other than 1 and 2 leave these views as
                // the last bind set them.
                binding.bottomRow.visibility = View.GONE
                binding.label2.visibility = View.GONE
                binding.label1.visibility = View.GONE
                binding.label4.visibility = View.VISIBLE

                // beginAt is in seconds and DateFormatter takes milliseconds, so for example 90
                // becomes 90000.
                val beginAtMs = line.beginAt * 1000
                binding.label4.text = DateFormatter.format(
                    beginAtMs,
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                )
                binding.label3.visibility = View.VISIBLE
                binding.label3.text = DateFormatter.formatDayLabel(
                    context,
                    beginAtMs
                )
            }

            // live
            2 -> {
                // A live row swaps the start time and day for the score row, the match minute and
                // the period title.
                binding.label3.visibility = View.GONE
                binding.label4.visibility = View.GONE
                binding.bottomRow.visibility = View.VISIBLE

                val score = line.score
                // Scores are written only for an "a:b" string; other formats leave the score
                // texts empty.
                binding.value4.text = ""
                binding.value5.text = ""
                score?.split(":")?.let { scores ->
                    if (scores.size == 2) {
                        binding.value4.text = scores[0]
                        binding.value5.text = scores[1]
                    }
                }

                val timer = line.matchTime
                if (timer != null) {
                    // The minute gets a trailing apostrophe, so 67 shows as 67'.
                    binding.label1.text = "${timer}'"
                    binding.label1.visibility = View.VISIBLE
                } else {
                    binding.label1.text = ""
                    binding.label1.visibility = View.GONE
                }

                // matchPeriodTitleRes is a string resource id, resolved here with the row's
                // context.
                val currentPeriod = subLineItem.matchPeriodTitleRes
                if (currentPeriod != null) {
                    binding.label2.text = context.getString(currentPeriod)
                    binding.label2.visibility = View.VISIBLE
                } else {
                    binding.label2.text = ""
                    binding.label2.visibility = View.GONE
                }
            }

            else -> Unit
        }


        val team1 = line.team1
        val team2 = line.team2

        // With both teams, the names go to value2 and value3, and the hosts icon shows only when
        // the line is not cyber. With one team, value1 shows it and the two-team views become
        // INVISIBLE, so they still take up their space. With neither team, all these views keep
        // their previous state.
        if ((team1 != null) &&
            (team2 != null)
        ) {
            binding.value1.visibility = View.GONE
            binding.value2.text = line.team1?.title
            binding.value2.visibility = View.VISIBLE
            binding.ivHosts.visibility = if (!isCyber) View.VISIBLE else View.GONE
            binding.value3.text = line.team2?.title
            binding.value3.visibility = View.VISIBLE
        } else {
            // Whichever team is present is used, with team1 checked first.
            val t1 = team1 ?: team2
            if (t1 != null) {
                binding.value1.text = t1.title
                binding.value1.visibility = View.VISIBLE
                binding.value2.visibility = View.INVISIBLE
                binding.ivHosts.visibility = View.INVISIBLE
                binding.value3.visibility = View.INVISIBLE
                // This hides the bottom row even on a live line, whose branch above had just shown
                // it.
                binding.bottomRow.visibility = View.GONE
            }
        }

        if (favoritesEnabled) {
            binding.ivFavoriteLine.visibility = View.VISIBLE
            // The toggle's selected state mirrors inFavorites. The click sends the line id
            // together with the current inFavorites value.
            binding.ivFavoriteLine.isSelected = line.inFavorites
            binding
                .ivFavoriteLine
                .setOnClickListenerWithDelay {
                    onFavoriteLineClick(item.subLineItem.line.lineId, item.subLineItem.line.inFavorites)
                }
        } else {
            binding.ivFavoriteLine.visibility = View.GONE
        }
        // The row itself and the outcomes view's enter-line action both open the line with both
        // flags false.
        binding.container.setOnClickListener {
            onLineClick(item.subLineItem, false, false)
        }

        outcomesView.setOutcomes(
            line.outcomes,
            line.availableMarkets
        )
        outcomesView.updateOddArrows(oddArrows)
        outcomesView.onOutcomeClick = { lineOutcome ->
            onOutcomeClick(item.subLineItem, lineOutcome)
        }
        outcomesView.onEnterLineClick = {
            onLineClick(item.subLineItem, false, false)
        }

        // Status 150 or 160 disables the outcome buttons. Any other status leaves them as
        // setOutcomes left them.
        when (line.status) {
            150,
            160
                -> outcomesView.disableOutcomes()

            else -> Unit
        }
    }

    /**
     * Refreshes only the live data of a row that is already bound. The badge, teams, favourite and
     * click handlers stay as bindSportItem set them.
     */
    override fun bindLine(item: SubLineItem) {
        // Shows the bottom row, except for single-team lines that bindSportItem had hidden.
        val singleTeam = (item.line.team1 == null) != (item.line.team2 == null)
        // singleTeam is true when exactly one team is null. For example, team1 set and team2 null
        // gives true != false, which is true.
        binding.bottomRow.visibility = if (singleTeam) View.GONE else View.VISIBLE

        val score = item.line.score
        // Unlike bindSportItem, this does not clear the score texts first. A score that is null or
        // does not split into two parts leaves the last shown score in place.
        score?.split(":")?.let { scores ->
            if (scores.size == 2) {
                binding.value4.text = scores[0]
                binding.value5.text = scores[1]
            }
        }

        val timer = item.line.matchTime
        // The minute and period follow the same rules as the live branch of bindSportItem.
        if (timer != null) {
            binding.label1.text = "${item.line.matchTime}'"
            binding.label1.visibility = View.VISIBLE
        } else {
            binding.label1.text = ""
            binding.label1.visibility = View.GONE
        }

        val currentPeriod = item.matchPeriodTitleRes
        if (currentPeriod != null) {
            binding.label2.text = binding.root.context.getString(currentPeriod)
            binding.label2.visibility = View.VISIBLE
        } else {
            binding.label2.text = ""
            binding.label2.visibility = View.GONE
        }
    }
}
