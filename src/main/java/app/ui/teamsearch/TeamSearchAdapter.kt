/*
 * Lists teams as checkbox rows whose checked state mirrors each SearchTeam's favorite flag.
 * submitItems replaces the whole list and redraws every row. A click on a checkbox writes the new
 * state into the item itself and then reports the item and state to favoriteListener, so the
 * stored items match what the listener was told.
 */
package app.ui.teamsearch

import databinding.ItemTeamBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.data.model.settings.SearchTeam

class TeamSearchAdapter(
    private val context: Context
) : RecyclerView.Adapter<TeamSearchAdapter.TeamViewHolder>() {

    interface OnFavoriteListener {
        fun onFavoriteChanged(team: SearchTeam, checked: Boolean)
    }

    class TeamViewHolder(val binding: ItemTeamBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Owned by the adapter: submitItems copies entries in, so later changes to the caller's list
     * are not seen, though the SearchTeam objects are shared and changed on toggle.
     */
    private val items = mutableListOf<SearchTeam>()
    var favoriteListener: OnFavoriteListener? = null

    override fun onBindViewHolder(
        holder: TeamViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.binding.apply {
            checkBox.text = item.name
            checkBox.isChecked = item.favorite
            // A tap anywhere on the row toggles the checkbox
            root.setOnClickListener {
                checkBox.performClick()
            }
            checkBox.setOnClickListener {
                // The checkbox has already flipped when its click listener runs, so this is the
                // new state.
                val isChecked = checkBox.isChecked
                item.favorite = isChecked
                favoriteListener?.onFavoriteChanged(item, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeamViewHolder {
        return TeamViewHolder(
            ItemTeamBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitItems(newItems: List<SearchTeam>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is refreshed with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }
}
