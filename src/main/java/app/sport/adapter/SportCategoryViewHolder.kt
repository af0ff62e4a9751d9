/*
 * Binds one sport subcategory title card: it loads the sport icon, shows or hides the favorite
 * toggle, sets the title text and its click, and sets the row padding. The favorite and title
 * clicks go to the constructor callbacks. updateFavorite refreshes only the toggle, without
 * running the full bind again.
 */
package app.sport.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.DimensionUtils
import app.coroutines.loadImage
import app.coroutines.setDebouncedClickListener
import app.lines.model.SubCategoryTitleItem
import brarono.app.core.data.model.sport.SuperCategoryData
import ui.binding3.FavoriteCardBinding

class SportCategoryViewHolder(
    private val binding: FavoriteCardBinding,
    private val favoritesEnabled: Boolean,
    private val isCyber: Boolean,
    private val onFavoriteSubCategoryClick: (Long, Boolean) -> Unit,
    private val onSuperCategoryClick: ((SuperCategoryData) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {


    fun bindSportCategory(item: SubCategoryTitleItem) {
        with(binding) {
            ivSportIcon.loadImage(item.sportIcon)

            if (favoritesEnabled) {
                ivFavoriteSubCategory.isSelected = item.inFavorites
                ivFavoriteSubCategory.visibility = View.VISIBLE
                ivFavoriteSubCategory.setDebouncedClickListener {
                    // The selected state is read when the click happens, not taken from
                    // item.inFavorites at bind time, so a later updateFavorite call is seen by
                    // this listener.
                    onFavoriteSubCategoryClick(item.subId, ivFavoriteSubCategory.isSelected)
                }
            } else {
                ivFavoriteSubCategory.visibility = View.GONE
                // Clearing the listener means the hidden toggle keeps no click handler from an
                // earlier bind.
                ivFavoriteSubCategory.setOnClickListener(null)
            }

            // Cyber rows show only the subcategory title and are not clickable.
            if (isCyber) {
                text.text = item.subTitle
                text.setOnClickListener(null)
            } else {
                // For example, superTitle "Football" and subTitle "Cup" give the text "Football.
                // Cup".
                text.text = String.format("%s. %s", item.superTitle, item.subTitle)
                text.setOnClickListener {
                    // This is built when the click happens, from the item bound at that time, and
                    // it uses this row's subId as the default subcategory.
                    val superCategoryData = SuperCategoryData(
                        sportId = item.sportId,
                        superCategoryId = item.superId,
                        superCategoryTitle = item.superTitle,
                        defaultSubCategoryId = item.subId
                    )
                    // With a null callback the click does nothing.
                    onSuperCategoryClick?.invoke(superCategoryData)
                }
            }

            val context = binding.root.context
            // The padding is set on every bind. Cyber rows get 8 dp top, 4 dp bottom and no side
            // padding. Other rows get 16 dp on each side, 20 dp top and 12 dp bottom.
            if (isCyber) {
                val paddingTop = DimensionUtils.dpToPx(context, 8)
                val paddingBottom = DimensionUtils.dpToPx(context, 4)
                itemView.setPadding(0, paddingTop, 0, paddingBottom)
            } else {
                val paddingSide = DimensionUtils.dpToPx(context, 16)
                val paddingBottom = DimensionUtils.dpToPx(context, 12)
                val paddingTop = DimensionUtils.dpToPx(context, 20)
                itemView.setPadding(paddingSide, paddingTop, paddingSide, paddingBottom)
            }
        }
    }

    /**
     * Returns the favorite callback so code holding this holder can call it directly.
     */
    fun getOnSubCategoryClick() = onFavoriteSubCategoryClick

    fun updateFavorite(item: SubCategoryTitleItem) {
        with(binding) {
            ivFavoriteSubCategory.isSelected = item.inFavorites
        }
    }
}
