/*
 * Lists leaderboard pages, each page shown as a nested vertical RecyclerView driven by
 * BoardAdapter; the item position is passed on as the page number for row places and highlighting.
 */
package app.tourney.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.StringRes
import app.ui.binding10.RecyclerLayoutBinding
import brarono.app.core.data.model.tourney.Board

class LeaderboardAdapter(
    private val context: Context,
    private val placeInLeaderboard: Int,
    private val isShowPrizes: Boolean
) : RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder>() {

    private val boards: MutableList<List<Board>> = mutableListOf()

    /**
     * Takes the full cumulative page list each time: the first call copies all of it, and later
     * calls append only the pages past the held count, so holding 2 and receiving 3 inserts index
     * 2. A shorter list makes subList throw.
     */
    fun appendBoards(boards: List<List<Board>>) {
        if (this.boards.isEmpty()) {
            this.boards += boards
            notifyItemRangeInserted(0, boards.size)
        } else {
            val prevBoardsSize = this.boards.size
            val appendFrom = this.boards.size
            val boardsToAppend = boards.subList(appendFrom, boards.size)
            this.boards += boardsToAppend
            notifyItemRangeInserted(prevBoardsSize, boardsToAppend.size)
        }
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val boards = boards[position]
        val binding = holder.binding
        binding.titleText.setText(
            context.getString(if (isShowPrizes) StringRes.prizeColumnTitle else StringRes.pointsColumnTitle)
        )
        // A new adapter and layout manager on each bind keep a recycled holder from showing the
        // previous page; nested animations are off.
        binding.recyclerView.adapter = BoardAdapter(context, boards, position, placeInLeaderboard, isShowPrizes)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        return LeaderboardViewHolder(RecyclerLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return boards.size
    }

    class LeaderboardViewHolder(val binding: RecyclerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

}
