/*
 * Image view that toggles between a selected and a deselected icon, each with its own tint. All
 * four values are required XML attributes and are read at construction. The setSelected override
 * applies the matching pair whenever the selection state changes.
 */
package brarono.app.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import app.bootstrap.AttrIds
import app.bootstrap.DrawableRes
import app.coroutines.setImageTint

class FavoriteView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var selectedIconRes: Int
    private var selectedTint: Int
    private var deselectedIconRes: Int
    private var deselectedTint: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, AttrIds.FavoriteView)
        // Each OrThrow call throws if its attribute is missing, so every FavoriteView layout must
        // set all four.
        selectedIconRes = ta.getResourceIdOrThrow(AttrIds.FavoriteView_selectedIcon)
        selectedTint = ta.getColorOrThrow(AttrIds.FavoriteView_selectedTint)
        deselectedIconRes = ta.getResourceIdOrThrow(AttrIds.FavoriteView_deselectedIcon)
        deselectedTint = ta.getColorOrThrow(AttrIds.FavoriteView_deselectedTint)
        ta.recycle()

        background = ContextCompat.getDrawable(context, DrawableRes.bg_favorite)
        isClickable = true
        // Goes through the override below, so a new view starts with the deselected icon and tint.
        isSelected = false
    }

    /**
     * Only stores the values; invalidate redraws the current image, and the new tints appear on
     * the next setSelected call.
     */
    fun setTints(selected: Int, deselected: Int) {
        this.selectedTint = selected
        this.deselectedTint = deselected
        invalidate()
    }

    /**
     * As with setTints, the new icons appear only on the next setSelected call.
     */
    fun setIcons(selected: Int, deselected: Int) {
        this.selectedIconRes = selected
        this.deselectedIconRes = deselected
        invalidate()
    }

    /**
     * Icon and tint are applied before super so the image already matches when the selected state
     * is published.
     */
    override fun setSelected(selected: Boolean) {
        if (selected) {
            setImageResource(selectedIconRes)
            setImageTint(selectedTint)

        } else {
            setImageResource(deselectedIconRes)
            setImageTint(deselectedTint)
        }
        super.setSelected(selected)
    }
}
