/*
 * Header badge for one top tournament place. The place text and one accent color come from XML
 * attributes at construction and tint the icon and all three background pieces, while the caller
 * sets the user label and points later.
 */
package io.monolith.feature.tourney.details.common.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.bootstrap.AttrIds
import app.coroutines.setTintColor
import bindings.TourneyTopPlaceBinding

internal class TourneyTopPlaceView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = TourneyTopPlaceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, AttrIds.TourneyTopPlaceView)

        // Falls back to "?" when the layout gives no placeText, and the color falls back to black.
        val text = attributes.getString(AttrIds.TourneyTopPlaceView_placeText) ?: "?"
        val color = attributes.getColor(AttrIds.TourneyTopPlaceView_color, Color.BLACK)

        attributes.recycle()

        binding.placeText.text = text
        binding.ivIcon.setTintColor(color)
        binding.backgroundLeft.setBackgroundColor(color)
        binding.backgroundCenter.setBackgroundColor(color)
        binding.backgroundRight.setBackgroundColor(color)
    }

    fun setUserLabel(idOrName: CharSequence) {
        binding.userLabel.text = idOrName
    }

    fun setUserPoints(points: CharSequence) {
        binding.userPoints.text = points
    }
}
