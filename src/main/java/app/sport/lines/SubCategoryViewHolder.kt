/*
 * Binds a line row that has a subcategory header above it. The base class first binds the included
 * line, then this class fills the header icon and title, the optional header click, and the
 * subcategory favourite. onItemBound refreshes only the favourite state.
 */
package app.sport.lines

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ui.binding3.CyberLineBinding
import app.coroutines.loadImage
import app.coroutines.setOnClickListenerWithDelay
import functions.TriFunction
import app.lines.model.SubLineItemWrapper
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.SuperCategoryData

class SubCategoryViewHolder(
    private val binding: CyberLineBinding,
    private val canClickOnMatchHeader: Boolean,
    private val onFavoriteSubCategoryClick: (Long, Boolean) -> Unit,
    private val onSuperCategoryClick: ((SuperCategoryData) -> Unit)?,
    onFavoriteLineClick: (Long, Boolean) -> Unit,
    onLineClick: TriFunction<SubLineItem, Boolean, Boolean, Unit>,
    onOutcomeClick: (SubLineItem, Outcome) -> Unit
) : LineItemViewHolder(binding.root, binding.includeItemLineWide, onFavoriteLineClick, onLineClick, onOutcomeClick) {

    override fun bindSportItem(
        item: SubLineItemWrapper,
        isCyber: Boolean,
        favoritesEnabled: Boolean,
        oddArrows: List<OddArrow>
    ) {
        // The base binding runs first, so the line favourite visibility it sets is then set again
        // below, together with the header favourite.
        super.bindSportItem(item, isCyber, favoritesEnabled, oddArrows)

        binding.ivIcon.loadImage(item.subLineItem.sportIcon)

        // Cyber rows show only the subcategory title; other rows join the two titles, so "Europe"
        // and "Cup" become "Europe. Cup".
        if (isCyber) {
            binding.subCategoryTitle.text = item.subLineItem.subCategoryTitle
        } else {
            binding.subCategoryTitle.text = String.format("%s. %s", item.subLineItem.superCategoryTitle, item.subLineItem.subCategoryTitle)
        }

        // A header tap builds a SuperCategoryData with the current subcategory as the default.
        // When onSuperCategoryClick is null the tap does nothing.
        if (canClickOnMatchHeader) {
            binding.subCategoryContainer.setOnClickListener {
                onSuperCategoryClick?.invoke(SuperCategoryData(
                    sportId = item.subLineItem.sportId,
                    superCategoryId = item.subLineItem.superCategoryId,
                    superCategoryTitle = item.subLineItem.superCategoryTitle,
                    defaultSubCategoryId = item.subLineItem.subCategoryId
                ))
            }
        }

        // The header favourite click passes the subcategory id and its subIsInFavourites value.
        if (favoritesEnabled) {
            binding.includeItemLineWide.ivFavoriteLine.visibility = View.VISIBLE
            binding.ivFavoriteSubCategory.visibility = View.VISIBLE
            binding.ivFavoriteSubCategory.setSelected(item.subLineItem.subIsInFavourites)
            binding.ivFavoriteSubCategory.setOnClickListenerWithDelay {
                onFavoriteSubCategoryClick.invoke(item.subLineItem.subCategoryId, item.subLineItem.subIsInFavourites)
            }
        } else {
            binding.includeItemLineWide.ivFavoriteLine.visibility = View.GONE
            // INVISIBLE, unlike GONE, keeps the header favourite's space in the layout while
            // hiding it.
            binding.ivFavoriteSubCategory.visibility = View.INVISIBLE
        }
    }

    /**
     * Updates only the header favourite selection from the item, without rebinding the rest of the
     * row.
     */
    override fun onItemBound(item: SubLineItem) {
        binding.ivFavoriteSubCategory.setSelected(item.subIsInFavourites)
    }

    /**
     * The live label belongs to the outer cyber layout rather than the included line layout.
     */
    override fun getLiveTextView(): AppCompatTextView = binding.tvLive
}
