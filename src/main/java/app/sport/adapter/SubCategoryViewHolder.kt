/*
 * Binds a subcategory header: the title shows a count, and a favorite toggle is shown or hidden by
 * favoritesEnabled. bindFavorite refreshes only the toggle state.
 */
package app.sport.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.setDebouncedClickListener
import app.lines.model.SubCategoryHeaderItem
import ui.binding3.FavoriteFrameBinding

class SubCategoryViewHolder(
    private val binding: FavoriteFrameBinding,
    private val favoritesEnabled: Boolean,
    val onFavoriteSubCategoryClick: (Long, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindSubCategory(item: SubCategoryHeaderItem, count: Int) {
        with(binding) {
            val context = itemView.context
            // The text is empty when count is 0 or less, or when titleRes is null. For example, a
            // count of 3 formats the resource string with 3.
            text.text = if (count > 0) item.titleRes?.let { context.getString(it, count) } ?: "" else ""

            if (favoritesEnabled) {
                ivFavoriteSubCategory.isSelected = item.inFavorites
                ivFavoriteSubCategory.visibility = View.VISIBLE
                ivFavoriteSubCategory.setDebouncedClickListener {
                    // The selected state is read at click time, so it reflects any later
                    // bindFavorite call.
                    onFavoriteSubCategoryClick(item.subId, ivFavoriteSubCategory.isSelected)
                }
            } else {
                ivFavoriteSubCategory.visibility = View.GONE
                ivFavoriteSubCategory.setOnClickListener(null)
            }
        }
    }

    fun bindFavorite(item: SubCategoryHeaderItem) {
        with(binding) {
            ivFavoriteSubCategory.isSelected = item.inFavorites
        }
    }
}
