/*
 * Binds one sport event row into an ExpandedOutcomesBinding: a header with both team names and
 * avatars or a single title, the outcome buttons with odd arrows, and the favourite, stream and
 * widget icons. It then switches the row to a live layout (score, match time, period) or a
 * pre-match layout (start day and time), rearranging the layout with a ConstraintSet. Subclasses
 * pass in the root view and the included binding, and supply the live label through
 * getLiveTextView. Within bindSportItem, the icon visibilities must be set before bindLineLayout
 * runs, because its margin choice reads them.
 */
package app.sport.lines

import app.sport.adapter.SportLineViewHolder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import ui.binding3.ExpandedOutcomesBinding
import app.bootstrap.DrawableRes
import app.coroutines.DateFormatter
import app.coroutines.dpToPx
import app.coroutines.loadWithErrorIcon
import app.coroutines.setOnClickListenerWithDelay
import functions.TriFunction
import io.monolith.feature.sport.common.ui.view.Outcomes1X2ForaTotalView
import io.monolith.feature.sport.common.ui.view.setOutcomes
import java.text.SimpleDateFormat
import java.util.Locale
import app.lines.model.SubLineItemWrapper
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.view.FavoriteView
import app.core.resources.StringRes

/**
 * The callbacks are only forwarded to SportLineViewHolder; bindSportItem later invokes them from
 * the click listeners it installs.
 */
abstract class LineItemViewHolder(
    itemView: View,
    private val binding: ExpandedOutcomesBinding,
    onFavoriteLineClick: (Long, Boolean) -> Unit,
    onLineClick: TriFunction<SubLineItem, Boolean, Boolean, Unit>,
    onOutcomeClick: (SubLineItem, Outcome) -> Unit
) : SportLineViewHolder(itemView, onFavoriteLineClick, onLineClick, onOutcomeClick) {

    /**
     * Both properties hand views from the shared binding to the base class, so it works on the
     * same favourite icon and outcome view that bindSportItem configures.
     */
    override val favoriteView: FavoriteView get() = binding.ivFavoriteLine
    override val outcomesView: Outcomes1X2ForaTotalView get() = binding.vgOutcomes

    /**
     * Live and pre-match layouts toggle this view in opposite directions, so it must belong to the
     * row's inflated layout.
     */
    abstract fun getLiveTextView(): TextView

    /**
     * Refreshes only score, match time and period title. It shows groupBottom when both teams
     * exist but never hides it, and a score that does not split into exactly two parts leaves
     * text09 and text10 as they were.
     */
    override fun bindLine(item: SubLineItem) {
        if (item.line.team1 != null && item.line.team2 != null) {
            with(binding) {
                groupBottom.visibility = View.VISIBLE
                // "3:1" puts "3" in text09 and "1" in text10; "3" or "3:1:0" gives a list size
                // other than 2 and is skipped.
                item.line.score?.split(":")?.let {
                    if (it.size == 2) {
                        text09.text = it[0]
                        text10.text = it[1]
                    }
                }
            }
        }

        if (item.line.matchTime != null) {
            // matchTime is treated as minutes and multiplied by 60 before formatting as minutes and
            // seconds, so 75 becomes 4500 seconds, shown as 75:00.
            binding.text01.text = DateFormatter.formatMinutesSeconds(item.line.matchTime!!.toLong() * 60)
            binding.text01.visibility = View.VISIBLE
        } else {
            binding.text01.text = ""
            binding.text01.visibility = View.GONE
        }

        if (item.matchPeriodTitleRes != null) {
            // matchPeriodTitleRes holds a string resource id, resolved through the view's context.
            binding.text04.text = binding.root.context.getString(item.matchPeriodTitleRes!!)
            binding.text04.visibility = View.VISIBLE
        } else {
            binding.text04.text = ""
            binding.text04.visibility = View.GONE
        }
    }

    /**
     * Sets the live layout: the top group is hidden and the live label shown. The score group is
     * visible only when both teams exist and the score splits into exactly two parts, so "2:0"
     * shows 2 and 0, while a null score hides the group.
     */
    private fun bindLiveLine(item: SubLineItem) {
        with(binding) {
            groupTop.visibility = View.GONE
            getLiveTextView().visibility = View.VISIBLE

            if (item.line.team1 != null && item.line.team2 != null) {
                val scores = item.line.score?.split(":")
                if (scores != null && scores.size == 2) {
                    text09.text = scores[0]
                    text10.text = scores[1]
                    groupBottom.visibility = View.VISIBLE
                } else {
                    groupBottom.visibility = View.GONE
                }
            } else {
                groupBottom.visibility = View.GONE
            }

            if (item.line.matchTime != null) {
                text01.text = DateFormatter.formatMinutesSeconds(item.line.matchTime!!.toLong() * 60)
                text01.visibility = View.VISIBLE
            } else {
                text01.text = ""
                text01.visibility = View.GONE
            }

            if (item.matchPeriodTitleRes != null) {
                text04.text = root.context.getString(item.matchPeriodTitleRes!!)
                text04.visibility = View.VISIBLE
            } else {
                text04.text = ""
                text04.visibility = View.GONE
            }
        }
    }

    /**
     * Binds in a fixed order: header, outcomes and click handlers, favourite icon, stream and
     * widget icons, then the live or pre-match layout, and finally the stream and widget click
     * handlers.
     */
    override fun bindSportItem(item: SubLineItemWrapper, isCyber: Boolean, favoritesEnabled: Boolean, oddArrows: List<OddArrow>) {
        with (item.subLineItem) {
            val team1 = item.subLineItem.line.team1
            val team2 = item.subLineItem.line.team2
            // With both teams the single-title text06 is hidden and the two-team header is used;
            // with one team or none the team views and the score group are hidden.
            if (team1 != null && team2 != null) {
                binding.text06.visibility = View.GONE
                binding.text02.text = team1.title
                binding.text03.text = team2.title

                // The placeholder icon is picked by isCyber and is presumably shown when loading
                // the team image fails; ivHosts is hidden for cyber rows.
                if (isCyber) {
                    binding.ivAvatarTeam1.loadWithErrorIcon(team1.imageName, DrawableRes.ic_cyber_team_placeholder)
                    binding.ivAvatarTeam2.loadWithErrorIcon(team2.imageName, DrawableRes.ic_cyber_team_placeholder)
                } else {
                    binding.ivAvatarTeam1.loadWithErrorIcon(team1.imageName, DrawableRes.ic_team_placeholder)
                    binding.ivAvatarTeam2.loadWithErrorIcon(team2.imageName, DrawableRes.ic_team_placeholder)
                }

                binding.text02.visibility = View.VISIBLE
                binding.text03.visibility = View.VISIBLE
                binding.ivAvatarTeam1.visibility = View.VISIBLE
                binding.ivHosts.visibility = if (isCyber) View.GONE else View.VISIBLE
                binding.ivAvatarTeam2.visibility = View.VISIBLE
                binding.groupBottom.visibility = View.VISIBLE
            } else {
                binding.text02.visibility = View.GONE
                binding.text03.visibility = View.GONE
                binding.ivAvatarTeam1.visibility = View.GONE
                binding.ivHosts.visibility = View.GONE
                binding.ivAvatarTeam2.visibility = View.GONE
                binding.groupBottom.visibility = View.GONE

                // If only one team exists, its title is shown. If neither exists, text06 is
                // cleared and keeps whatever visibility it had before.
                val team = if (team1 != null) team1 else team2
                if (team != null) {
                    binding.text06.text = team.title
                    binding.text06.visibility = View.VISIBLE
                } else {
                    binding.text06.text = ""
                }
            }

            binding.vgOutcomes.setOutcomes(line.outcomes, line.availableMarkets)
            binding.vgOutcomes.updateOddArrows(oddArrows)
            // These lambdas are reassigned on every bind, so a recycled view invokes callbacks for
            // the item bound now and not an earlier one.
            binding.vgOutcomes.onOutcomeClick = { outcome ->
                onOutcomeClick.invoke(item.subLineItem, outcome)
            }
            binding.vgOutcomes.onEnterLineClick = {
                onLineClick.invoke(item.subLineItem, false, false)
            }

            // outcomes are locked for line statuses 150 and 160
            if (line.status == 150 || line.status == 160) {
                binding.vgOutcomes.disableOutcomes()
            }

            // The favourite click passes the line id together with its inFavorites value.
            if (favoritesEnabled) {
                binding.ivFavoriteLine.visibility = View.VISIBLE
                binding.ivFavoriteLine.setSelected(item.subLineItem.line.inFavorites)
                binding.ivFavoriteLine.setOnClickListenerWithDelay {
                    onFavoriteLineClick.invoke(item.subLineItem.line.lineId, item.subLineItem.line.inFavorites)
                }
            } else {
                binding.ivFavoriteLine.visibility = View.GONE
            }

            // A tap on the row calls onLineClick with both flags false; the stream icon sets the
            // first flag and the widget icon the second.
            binding.container.setOnClickListener {
                onLineClick.invoke(item.subLineItem, false, false)
            }

            // Each icon is shown only when the line reports a live stream or widgets.
            binding.ivTranslation.visibility = if (item.subLineItem.line.hasLiveStream) View.VISIBLE else View.GONE
            binding.ivGraphicsWidget.visibility = if (item.subLineItem.line.hasWidgets) View.VISIBLE else View.GONE

            // line type 2 is live, line type 1 is a pre-match line
            if (item.subLineItem.line.lineType == 2) {
                bindLiveLine(item.subLineItem)
            } else if (item.subLineItem.line.lineType == 1) {
                // This runs after the favourite visibility has been set, because bindLineLayout
                // reads ivFavoriteLine.isVisible. ivTranslation and ivGraphicsWidget are set
                // above, so it sees their values for this item.
                bindLineLayout(item.subLineItem)
            }

            binding.ivTranslation.setOnClickListener {
                onLineClick.invoke(item.subLineItem, true, false)
            }

            binding.ivGraphicsWidget.setOnClickListener {
                onLineClick.invoke(item.subLineItem, false, true)
            }
        }
    }

    /**
     * Sets the pre-match layout: hides the live label, the score group, the period title and the
     * match time, rearranges the start date and time views, then fills them from beginAt.
     */
    private fun bindLineLayout(item: SubLineItem) {
        with(binding) {
            groupTop.visibility = View.VISIBLE
            getLiveTextView().visibility = View.GONE
            groupBottom.visibility = View.GONE
            text04.visibility = View.GONE
            text01.visibility = View.GONE

            // With fewer than two teams, text07 and text08 sit side by side as a packed chain
            // across the container, at 12sp, with text06 shown below them.
            if (item.line.team1 == null || item.line.team2 == null) {
                ConstraintSet().run {
                    // clone copies the container's current constraints, so anything the other
                    // branch set on this recycled view stays unless it is overwritten here.
                    clone(container)

                    constrainWidth(text07.id, ConstraintSet.WRAP_CONTENT)
                    constrainWidth(text08.id, ConstraintSet.WRAP_CONTENT)

                    setMargin(text07.id, ConstraintSet.TOP, root.context.dpToPx(8))
                    setMargin(text07.id, ConstraintSet.END, root.context.dpToPx(4))

                    connect(text08.id, ConstraintSet.TOP, text07.id, ConstraintSet.TOP)
                    connect(text08.id, ConstraintSet.BOTTOM, text07.id, ConstraintSet.BOTTOM)
                    connect(text08.id, ConstraintSet.START, text07.id, ConstraintSet.END)
                    connect(text08.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                    connect(text07.id, ConstraintSet.END, text08.id, ConstraintSet.START)
                    connect(text07.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                    setMargin(text08.id, ConstraintSet.START, root.context.dpToPx(4))
                    setHorizontalChainStyle(text07.id, ConstraintSet.CHAIN_PACKED)
                    setHorizontalChainStyle(text08.id, ConstraintSet.CHAIN_PACKED)

                    // If any of the three top icons is visible, text06 gets a 40dp top margin,
                    // otherwise 24dp, with dp converted to pixels through dpToPx.
                    if (ivFavoriteLine.isVisible || ivTranslation.isVisible || ivGraphicsWidget.isVisible) {
                        setMargin(text06.id, ConstraintSet.TOP, root.context.dpToPx(40))
                    } else {
                        setMargin(text06.id, ConstraintSet.TOP, root.context.dpToPx(24))
                    }

                    applyTo(container)
                }

                text07.textSize = 12f
                text06.visibility = View.VISIBLE
            } else {
                // With two teams, text07 spans from guidelineLeft to guidelineCenter at 14sp, and
                // text08 is stacked under it with the same start and end, while text06 is hidden.
                ConstraintSet().run {
                    clone(container)

                    constrainWidth(text07.id, ConstraintSet.MATCH_CONSTRAINT)
                    constrainWidth(text08.id, ConstraintSet.MATCH_CONSTRAINT)

                    setMargin(text07.id, ConstraintSet.TOP, root.context.dpToPx(36))

                    // The other branch ties text08's bottom to text07's bottom; without clearing
                    // it, that link would remain alongside the new top-to-bottom link.
                    clear(text08.id, ConstraintSet.BOTTOM)
                    connect(text08.id, ConstraintSet.TOP, text07.id, ConstraintSet.BOTTOM)
                    connect(text08.id, ConstraintSet.START, text07.id, ConstraintSet.START)
                    connect(text08.id, ConstraintSet.END, text07.id, ConstraintSet.END)

                    connect(text07.id, ConstraintSet.START, guidelineLeft.id, ConstraintSet.END)
                    connect(text07.id, ConstraintSet.END, guidelineCenter.id, ConstraintSet.START)

                    applyTo(container)
                }

                text06.visibility = View.GONE
                text07.textSize = 14f
            }

            // beginAt is treated as seconds and multiplied by 1000 for the formatter, so 90
            // becomes 90000 ms.
            text07.text = DateFormatter.formatDayOrDate(root.context, item.line.beginAt * 1000L)
            // The time uses the 24-hour "HH:mm" pattern in the default locale, so five past two in
            // the afternoon reads 14:05.
            text08.text = root.context.getString(
                StringRes.line_begin_time,
                DateFormatter.format(item.line.beginAt * 1000L, SimpleDateFormat("HH:mm", Locale.getDefault()))
            )
        }
    }
}
