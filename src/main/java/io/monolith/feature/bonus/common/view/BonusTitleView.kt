/*
 * Vertical header view that stacks a bold title over a description whose links respond to taps;
 * both texts are set from code.
 */
package io.monolith.feature.bonus.common.view

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Header of the bonus pages: the bonus title over its description.
 */
class BonusTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * setTextSize with a plain float is in sp, so this title follows the user's font scale. The
     * bold style keeps the current typeface family.
     */
    private val titleText = TextView(context).apply {
        textSize = 22f
        setTypeface(typeface, Typeface.BOLD)
    }

    // Descriptions come from translations that may hold links.
    private val descriptionText = TextView(context).apply {
        // Without this movement method, link spans render but do not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    init {
        orientation = VERTICAL
        // Views are added in this order, so the title sits above the description.
        addView(titleText)
        addView(descriptionText)
    }

    fun setTitle(title: CharSequence) {
        titleText.text = title
    }

    fun setDescription(description: CharSequence) {
        descriptionText.text = description
    }
}
