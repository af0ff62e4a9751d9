/*
 * Text view for one toto outcome that swaps its text color and background drawable between two
 * themed pairs whenever its selected state is set.
 */
package io.monolith.feature.toto.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.getResourceIdOrThrow
import app.bootstrap.AttrIds

internal class TotoOutcomeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val textColor: Int
    private val selectedTextColor: Int
    protected val backgroundResId: Int
    protected val backgroundResIdSelected: Int

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, AttrIds.TotoOutcomeView)
        textColor = styledAttrs.getColor(AttrIds.TotoOutcomeView_textColor, Color.BLACK)
        selectedTextColor = styledAttrs.getColor(AttrIds.TotoOutcomeView_textColorSelected, Color.BLACK)
        // Both background attributes are required, so a style without them makes construction
        // throw.
        backgroundResId = styledAttrs.getResourceIdOrThrow(AttrIds.TotoOutcomeView_background)
        backgroundResIdSelected = styledAttrs.getResourceIdOrThrow(AttrIds.TotoOutcomeView_backgroundSelected)
        styledAttrs.recycle()

        // The override below applies colors on every call, even when the state is unchanged, so
        // this sets the unselected look once the attributes are loaded.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        if (selected) {
            setTextColor(selectedTextColor)
            setBackgroundResource(backgroundResIdSelected)
        } else {
            setTextColor(textColor)
            setBackgroundResource(backgroundResId)
        }
    }
}
