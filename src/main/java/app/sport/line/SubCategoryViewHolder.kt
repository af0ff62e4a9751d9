/*
 * Binds a sub-category header card that sits above a line row: the base LineItemViewHolder binds
 * the row, then this class styles the header by pinned state, shows or hides both favourite stars,
 * sets the first-item top margin, title and sport icon, and optionally makes the header open its
 * super category. Favourite and header taps go out through the constructor callbacks and never
 * change state here. When the item is bound again, onItemBound re-syncs the sub-category star's
 * selected flag.
 */
package app.sport.line

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes
import app.coroutines.dpToPx
import app.coroutines.getAttrColor
import app.coroutines.getResIdFromAttr
import app.coroutines.loadImage
import app.coroutines.setDebouncedClickListener
import app.lines.model.SubLineItemWrapper
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.SuperCategoryData
import ui.binding3.CardWithOutcomesBinding

class SubCategoryViewHolder(
    private val binding: CardWithOutcomesBinding,
    private val canClickOnMatchHeader: Boolean,
    private val onFavoriteSubCategoryClick: (Long, Boolean) -> Unit,
    private val onSuperCategoryClick: ((SuperCategoryData) -> Unit)?,
    onFavoriteLineClick: (Long, Boolean) -> Unit,
    onLineClick: (SubLineItem, Boolean, Boolean) -> Unit,
    onOutcomeClick: (SubLineItem, Outcome) -> Unit,
) : LineItemViewHolder(binding.root, binding.includeItemLine, onFavoriteLineClick, onLineClick, onOutcomeClick) {
    override val statusView get() = binding.tvLineStatus

    override fun bindSportItem(
        item: SubLineItemWrapper,
        isCyber: Boolean,
        favoritesEnabled: Boolean,
        oddArrows: List<OddArrow>,
    ) {
        // The base binding runs first, so the favourite-line visibility set further down is
        // applied after it.
        super.bindSportItem(item, isCyber, favoritesEnabled, oddArrows)

        // The header colours and the star's tint and icon pairs come from the pinned or the normal
        // theme attributes, each a plain and a selected variant.
        if (item.subLineItem.isPinned) {
            binding.divider.setBackgroundColor(binding.root.context.getAttrColor(ColorRes.headerPinnedBackground))
            binding.ivFavoriteSubCategory.setTints(
                binding.root.context.getAttrColor(ColorRes.favoritePinnedTint),
                binding.root.context.getAttrColor(ColorRes.favoritePinnedSelectedTint)
            )
            binding.ivFavoriteSubCategory.setIcons(
                binding.root.context.getResIdFromAttr(ColorRes.favoritePinnedIcon),
                binding.root.context.getResIdFromAttr(ColorRes.favoritePinnedSelectedIcon)
            )
        } else {
            binding.divider.setBackgroundColor(binding.root.context.getAttrColor(ColorRes.headerBackground))
            binding.ivFavoriteSubCategory.setTints(
                binding.root.context.getAttrColor(ColorRes.favoriteTint),
                binding.root.context.getAttrColor(ColorRes.favoriteSelectedTint)
            )

            binding.ivFavoriteSubCategory.setIcons(
                binding.root.context.getResIdFromAttr(ColorRes.favoriteIcon),
                binding.root.context.getResIdFromAttr(ColorRes.favoriteSelectedIcon)
            )

            // The title colour is set only in the unpinned branch, so a recycled view that turns
            // pinned keeps whatever title colour it last had.
            binding.value.setTextColor(binding.root.context.getAttrColor(ColorRes.headerTitleColor))
        }

        // This one flag drives both stars, so the line star and the sub-category star are always
        // shown or hidden together.
        if (favoritesEnabled) {
            binding.includeItemLine.ivFavoriteLine.isVisible = true
            binding.ivFavoriteSubCategory.isVisible = true
            binding.ivFavoriteSubCategory.isSelected = item.subLineItem.subIsInFavourites
            binding.ivFavoriteSubCategory.setDebouncedClickListener {
                // The callback gets the sub-category id and the selected flag as it is at tap
                // time; the star is not toggled here, and onItemBound refreshes it later.
                onFavoriteSubCategoryClick(item.subLineItem.subCategoryId, binding.ivFavoriteSubCategory.isSelected)
            }
        } else {
            binding.includeItemLine.ivFavoriteLine.isVisible = false
            binding.ivFavoriteSubCategory.isVisible = false
        }

        // the first item in the list gets an extra top margin
        val topMargin = if (bindingAdapterPosition == 0) {
            binding.root.context.dpToPx(20)
        } else {
            0
        }
        // The cast requires the root to be laid out by a RecyclerView; only the top margin
        // changes, and assigning the params back requests a new layout.
        val lp = binding.root.layoutParams as RecyclerView.LayoutParams
        lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin)
        binding.root.layoutParams = lp
        binding.value.text = item.subLineItem.subCategoryTitle
        binding.ivIcon.loadImage(item.subLineItem.sportIcon)

        // The flag is fixed per holder, so headers either always get this listener or never do.
        if (canClickOnMatchHeader) {
            binding.divider.setOnClickListener {
                onHeaderClick(item, this, it)
            }
        }
    }

    /**
     * The data is built from the bound item, with its own sub-category as the default selection;
     * nothing happens when onSuperCategoryClick is null.
     */
    private fun onHeaderClick(item: SubLineItemWrapper, holder: LineItemViewHolder, view: View) {
        val superCategoryData = SuperCategoryData(
            sportId = item.subLineItem.sportId,
            superCategoryTitle = item.subLineItem.superCategoryTitle,
            defaultSubCategoryId = item.subLineItem.subCategoryId,
            superCategoryId = item.subLineItem.superCategoryId
        )
        onSuperCategoryClick?.invoke(superCategoryData)
    }

    /**
     * This keeps the sub-category star in step with the item's subIsInFavourites after the
     * favourite state changes.
     */
    override fun onItemBound(item: SubLineItem) {
        binding.ivFavoriteSubCategory.isSelected = item.subIsInFavourites
    }
}
