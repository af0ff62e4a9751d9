/*
 * Shows an append-only list of casino games in a RecyclerView and loads each game image with a
 * progress indicator. Callers add games through addGames, which announces only the inserted range.
 * One optional click listener receives the game that was tapped.
 */
package casino.ui

import casinobinding.CasinoGameItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.loadWithProgress
import brarono.app.core.data.model.casino.CasinoGame

class CasinoGameAdapter : RecyclerView.Adapter<CasinoGameAdapter.ViewHolder>() {
    private val games = ArrayList<CasinoGame>()
    private var onGameClickListener: ((CasinoGame) -> Unit)? = null

    class ViewHolder(val binding: CasinoGameItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasinoGameAdapter.ViewHolder {
        val binding = CasinoGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: CasinoGameAdapter.ViewHolder, position: Int) {
        val game = games[position]
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener {
            onGameClickListener?.invoke(game)
        }

        holder.binding.ivImage.loadWithProgress(game.image, holder.binding.pbLoading)
    }

    fun addGames(items: List<CasinoGame>) {
        // The new range starts at the old count: with 10 games, adding 5 fills positions 10 to 14.
        val position = itemCount
        games.addAll(items)
        notifyItemRangeInserted(position, items.size)
    }

    fun setOnGameClickListener(listener: ((CasinoGame) -> Unit)?) {
        onGameClickListener = listener
    }
}
