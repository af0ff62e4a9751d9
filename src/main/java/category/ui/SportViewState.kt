/*
 * Shows sport categories as a row of chips and tracks which chip is selected: an "all" chip, a
 * summary chip with a total count, and one chip per sport item. Callers load data with
 * submitCategories, which also picks live or pregame counts. They move the selection with
 * setSelectedCategory, which rebinds only the old and the new rows. Each bind fills the icon, the
 * labels and the count according to the category subtype. It then styles the chip from the
 * selection state and reports taps, with the row width, to the registered listener, which itself
 * does not change the selection.
 */
package category.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.bootstrap.IdRes
import app.core.common.Sport2
import app.core.resources.StringRes
import app.coroutines.dpF
import app.coroutines.loadImage
import app.coroutines.resolveThemeColor
import app.ui.sport.SportItemBinding
import category.SportCategory
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class SportViewState(
    defaultSelectedCategory: SportCategory,
) : RecyclerView.Adapter<SportViewState.CategoryViewHolder>() {

    private var categories: List<SportCategory> = emptyList()

    private var live: Boolean = false

    private var selectedCategory: SportCategory = defaultSelectedCategory

    private var categoryClickListener: ((selectedCategory: SportCategory, lastItemWidth: Int) -> Unit)? =
        null

    /**
     * A new rounded drawable with 4dp corners is built on every bind; selected chips get a 1dp
     * stroke in the selected color plus the selected fill, while others get only the unselected
     * fill and no stroke.
     */
    private fun Context.createBackground(isSelected: Boolean): Drawable {
        val radius = dpF(4)
        val shapeAppearance = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()
        val drawable = MaterialShapeDrawable(shapeAppearance)
        if (isSelected) {
            drawable.strokeColor = ColorStateList.valueOf(resolveThemeColor(ColorRes.colorSelected))
            drawable.strokeWidth = dpF(1)
            drawable.fillColor = ColorStateList.valueOf(resolveThemeColor(ColorRes.colorSelectedBackground))
        } else {
            drawable.fillColor = ColorStateList.valueOf(resolveThemeColor(ColorRes.colorUnselectedBackground))
        }
        return drawable
    }

    /**
     * A category that is missing from the list falls back to position 0, so with an empty list
     * this still returns 0 even though that row does not exist.
     */
    private fun indexOfCategory(item: SportCategory): Int {
        val position = categories.indexOf(item)
        return if (position < 0) 0 else position
    }

    /**
     * Only Item entries are summed and any other subtype adds 0; for example, items with countLive
     * 3 and 5 give 8 when isLive is true.
     */
    private fun sumCounts(categories: List<SportCategory>, isLive: Boolean): Int {
        if (isLive) {
            return categories.sumOf { (it as? SportCategory.Item)?.item?.countLive ?: 0 }
        } else {
            return categories.sumOf { (it as? SportCategory.Item)?.item?.countPregame ?: 0 }
        }
    }

    private fun onCategoryClick(
        category: SportCategory,
        binding: SportItemBinding,
        view: View,
    ) {
        // The width reported is that of the bound row's root, in pixels, not of the view passed to
        // this method.
        categoryClickListener?.invoke(
            category,
            binding.root.width
        )
    }

    fun getSelectedIndex(): Int = indexOfCategory(selectedCategory)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categories[position]
        // Selection is decided by equality, so a different but equal category instance is drawn as
        // selected.
        val isSelected = selectedCategory == item
        holder.binding.apply {
            when (item) {
                is SportCategory.All -> {
                    root.id = IdRes.allCategoryItem
                    ivIcon.isVisible = true
                    ivIcon.setImageResource(DrawableRes.icAllCategory)
                    subtitleView.setText(StringRes.allCategoryTitle)
                    titleView.isVisible = false
                }

                is SportCategory.Summary -> {
                    root.id = IdRes.summaryCategoryItem
                    ivIcon.isVisible = false
                    subtitleView.setText(StringRes.summaryCategoryTitle)
                    titleView.isVisible = true
                    // The summary total is recomputed from the whole current list with the current
                    // live flag on each bind.
                    titleView.text = sumCounts(categories, live).toString()
                }

                is SportCategory.Item -> {
                    // The row id comes from mapping the item's sport code, so each sport chip
                    // carries its own locator id.
                    root.id = Sport2.fromCode(item.item.code).locatorId
                    ivIcon.isVisible = true
                    ivIcon.loadImage(item.item.imageName)
                    subtitleView.text = item.item.title
                    // Holders are reused, so every branch sets the title visibility explicitly; a
                    // zero count hides it rather than leaving a count from an earlier row.
                    val categoryCount = item.count(live)
                    if (categoryCount > 0) {
                        titleView.text = categoryCount.toString()
                        titleView.isVisible = true
                    } else {
                        titleView.isVisible = false
                    }
                }
            }
            // These styling steps run after the when and apply to all three subtypes.
            ivIcon.isSelected = isSelected
            subtitleView.setTextColor(root.context.textColorFor(isSelected))
            root.background = root.context.createBackground(isSelected)
            // The listener is set again on each bind, so a recycled holder reports the item it
            // currently shows.
            root.setOnClickListener { view -> onCategoryClick(item, this, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = SportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    fun setSelectedCategory(category: SportCategory) {
        // The old index is notified before the field changes and the new one after, so both rows
        // rebind; an index missing from the list maps to row 0.
        notifyItemChanged(indexOfCategory(selectedCategory))
        this.selectedCategory = category
        notifyItemChanged(indexOfCategory(selectedCategory))
    }

    fun submitCategories(items: List<SportCategory>, isLive: Boolean) {
        this.categories = items
        this.live = isLive
        // A full refresh is used because the list and the live flag both change, and either one
        // can alter every row's count.
        notifyDataSetChanged()
    }

    fun setOnCategoryClickListener(block: ((SportCategory, Int) -> Unit)?) {
        this.categoryClickListener = block
    }

    protected fun Context.textColorFor(isSelected: Boolean): Int {
        return if (isSelected) resolveThemeColor(ColorRes.colorSelected) else resolveThemeColor(
            android.R.attr.textColorSecondary
        )
    }

    override fun getItemCount(): Int = categories.size

    class CategoryViewHolder(val binding: SportItemBinding) : RecyclerView.ViewHolder(binding.root)
}
