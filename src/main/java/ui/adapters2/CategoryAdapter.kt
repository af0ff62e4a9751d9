/*
 * Shows a list of category type strings as rows with an icon and a title. Each string is looked up
 * in a fixed private enum, which supplies the icon, the title string resource and a link path.
 * Clicking a row with a known type passes that link to the listener set through
 * setOnItemClickListener. Unknown types are drawn blank and cannot be clicked. setItems replaces
 * the whole list and rebinds every row.
 */
package ui.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.ScoreIds
import app.resources2.AppDrawableIds
import ui.binding2.CategoryItemBinding

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * Raw type keys as given to setItems. Duplicates and unknown keys are kept, and each one gets
     * its own row.
     */
    private val items = arrayListOf<String>()

    /**
     * Nullable. A click while it is null does nothing, because onItemClicked calls it through a
     * safe call.
     */
    private var onItemClick: ((String) -> Unit)? = null

    /**
     * Can be called before or after setItems. Rows that are already bound still use the new
     * listener, because their click lambda reads this field at click time through onItemClicked.
     */
    fun setOnItemClickListener(listener: ((String) -> Unit)?) {
        this.onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CategoryItemBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val type = items[position]

        // Linear scan of the enum entries using an exact, case-sensitive match. For example,
        // "casino" gives CASINO, but "Casino" gives null and takes the blank branch.
        val gameCategory = GameCategory.findByType(type)

        with(holder.binding) {
            val context = root.context
            if (gameCategory != null) {
                iconView.setImageResource(gameCategory.iconResId)
                titleView.text = context.getString(gameCategory.titleId)

                clickArea.setOnClickListener {
                    onItemClicked(gameCategory)
                }
            } else {
                iconView.setImageDrawable(null)
                titleView.text = ""
                clickArea.setOnClickListener(null)
            }
        }
    }

    /**
     * The caller's elements are copied into the internal list, so later changes to the caller's
     * list do not show up until setItems is called again.
     */
    fun setItems(items: List<String>) {
        this.items.clear()
        this.items += items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The listener receives the category's link path, not its type key. For example, a "special"
     * row reports "/aviator".
     */
    private fun onItemClicked(category: GameCategory) {
        onItemClick?.invoke(category.link)
    }

    private enum class GameCategory(
        val type: String,
        val iconResId: Int,
        val titleId: Int,
        val link: String
    ) {
        CASINO("casino", AppDrawableIds.iconSeptenary, ScoreIds.casino, "/casino"),
        LIVE_CASINO("live_casino", AppDrawableIds.iconQuaternary, ScoreIds.live_casino, "/live-casino"),
        SPECIAL("special", AppDrawableIds.iconPrimary, ScoreIds.special, "/aviator"),
        FAST_GAMES("fast_games", AppDrawableIds.iconTertiary, ScoreIds.fast_games, "/fast-games"),
        VIRTUAL_SPORT("virtual_sport", AppDrawableIds.iconOctonary, ScoreIds.virtual_sport, "/virtual-sport"),
        LIVE_GAMES("live_games", AppDrawableIds.iconQuinary, ScoreIds.live_games, "/live-games"),
        FANTASY_SPORT("fantasy_sport", AppDrawableIds.iconSecondary, ScoreIds.fantasy_sport, "/fantasy-sport"),
        POKER("poker", AppDrawableIds.iconSenary, ScoreIds.poker, "/poker");

        companion object {
            fun findByType(type: String): GameCategory? {
                return entries.find { it.type == type }
            }
        }
    }

    class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)


}
