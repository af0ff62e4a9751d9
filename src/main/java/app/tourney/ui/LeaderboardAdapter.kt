/*
 * Shows a list of Board rows numbered from place 4 upward, each tinted by the color for its place
 * number. The text in the points column depends on which Board subtype the row holds. setBoards
 * replaces the whole list and also sets which place, if any, is drawn with the highlighted style.
 * onBindViewHolder then restyles each row every time it binds, because RecyclerView reuses views.
 */
package app.tourney.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes2
import app.coroutines.resolveAttrColor
import app.coroutines.setTintColor
import app.tourney.databinding.LeaderboardItemBinding
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.Leaderboard
import brarono.app.core.data.model.tourney.LeaderboardItem
import brarono.app.core.data.model.tourney.LotteryWinnerboardItem
import brarono.app.core.data.model.tourney.Winnerboard
import app.tourney.util.PlaceColors

class LeaderboardAdapter(private val context: Context) : RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {

    /**
     * setBoards copies into this list. Index 0 is shown as place 4, index 1 as place 5, and so on.
     */
    private var boards = mutableListOf<Board>()
    /**
     * Holds a place number, not an adapter index. The default of 0 matches no row, because rows
     * start at place 4.
     */
    private var highlightedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val binding = LeaderboardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return LeaderboardViewHolder(binding)
    }

    override fun getItemCount(): Int = boards.size

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val model = boards[position]
        with(holder.binding) {
            // Rows of this list start at place 4
            val color = PlaceColors.getColors()[position + 4] ?: Color.BLACK
            // Place numbers are compared: with placeInBoard 6, the row at position 2 (2 + 4 = 6)
            // is highlighted.
            val isHighlighted = position + 4 == highlightedPosition
            // If the color map has no entry for the place, the color falls back to black. The same
            // color tints both the id icon and the place icon.
            ivId.setTintColor(color)
            tvLabel.text = model.label
            ivPlace.setTintColor(color)
            tvPlaceNumber.text = (position + 4).toString()
            // This when is used as a value and has no else, so it compiles only if it covers every
            // subtype of Board. Point-based boards show formatted points, and winner boards show
            // the prize title.
            tvPoints.text = when (model) {
                is Leaderboard -> model.formattedPoints
                is LeaderboardItem -> model.formattedPoints
                is Winnerboard -> model.prize.titleTranslation
                is LotteryWinnerboardItem -> model.prize.titleTranslation
            }

            // Each branch sets every view it touches, so a recycled row never keeps the crown,
            // badge, white text or background from a row it showed before.
            if (isHighlighted) {
                ivCrown.visibility = View.VISIBLE
                ivBadge.visibility = View.VISIBLE
                tvName.setTextColor(Color.WHITE)
                tvLabel.setTextColor(Color.WHITE)
                tvPoints.setTextColor(Color.WHITE)
                root.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.mint_cyan))
            } else {
                ivCrown.visibility = View.GONE
                ivBadge.visibility = View.GONE
                tvName.setTextColor(context.resolveAttrColor(android.R.attr.textColorPrimary))
                tvLabel.setTextColor(context.resolveAttrColor(android.R.attr.textColorPrimary))
                tvPoints.setTextColor(context.resolveAttrColor(android.R.attr.textColorPrimary))
                root.setBackgroundColor(Color.TRANSPARENT)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBoards(boards: List<Board>, placeInBoard: Int?) {
        // A null place becomes 0, which leaves every row unhighlighted.
        highlightedPosition = placeInBoard ?: 0
        this.boards.clear()
        this.boards.addAll(boards)
        // The full list and the highlight can both change, so every row is redrawn instead of only
        // changed items.
        notifyDataSetChanged()
    }

    class LeaderboardViewHolder(val binding: LeaderboardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
