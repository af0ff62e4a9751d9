/*
 * Binds one page of board entries to rows, showing each entry's label, overall place and either a
 * prize title or formatted points. The row whose place equals placeInBoard is drawn highlighted.
 * Places run on across pages because pageNumber, which LeaderboardAdapter passes as its own item
 * position, adds ten per page.
 */
package app.tourney.ui2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes2
import app.coroutines.resolveColor
import app.ui.binding10.LineHeaderBinding
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.Leaderboard
import brarono.app.core.data.model.tourney.LeaderboardItem
import brarono.app.core.data.model.tourney.LotteryWinnerboardItem
import brarono.app.core.data.model.tourney.Winnerboard

class BoardAdapter(
    private val context: Context,
    private val board: List<Board>,
    private val pageNumber: Int,
    private val placeInBoard: Int,
    private val isShowPrizes: Boolean,
) : RecyclerView.Adapter<BoardAdapter.BoardViewHolder>() {

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val board = this.board[position]
        val binding = holder.binding
        // Place number across all pages, ten rows per page
        val highlighted = position + 1 + pageNumber * 10 == placeInBoard
        binding.primaryText.setText(board.label)
        // Same place as the highlight check: position 3 on page 2 shows 24.
        binding.secondaryText.setText((position + 1 + pageNumber * 10).toString())
        // Prize mode shows the entry's own prize when it has one; otherwise leaderboard types show
        // points and winner types their prize title. The inner when has no else, so it compiles
        // only while these four types cover every Board.
        binding.tertiaryText.setText(
            when {
                isShowPrizes && board.prize != null -> board.prize!!.titleTranslation
                else -> when (board) {
                    is Leaderboard, is LeaderboardItem -> board.formattedPoints
                    is Winnerboard -> board.prize.titleTranslation
                    is LotteryWinnerboardItem -> board.prize.titleTranslation
                }
            }
        )
        // Both branches set all colours and the background because views are recycled; a row once
        // highlighted would otherwise keep white text on the highlight colour.
        when (highlighted) {
            true -> {
                binding.secondaryText.setTextColor(Color.WHITE)
                binding.primaryText.setTextColor(Color.WHITE)
                binding.tertiaryText.setTextColor(Color.WHITE)
                binding.root.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.highlightedBoardBackground))
            }
            false -> {
                binding.secondaryText.setTextColor(resolveColor(context, android.R.attr.textColorPrimary))
                binding.primaryText.setTextColor(resolveColor(context, android.R.attr.textColorPrimary))
                binding.tertiaryText.setTextColor(resolveColor(context, android.R.attr.textColorPrimary))
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        return BoardViewHolder(LineHeaderBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return board.size
    }

    class BoardViewHolder(val binding: LineHeaderBinding) : RecyclerView.ViewHolder(binding.root)

}
