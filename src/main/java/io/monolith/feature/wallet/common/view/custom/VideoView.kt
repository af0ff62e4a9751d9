/*
 * A card that shows the video-instruction title for a wallet method. On init it takes a background
 * drawable, a ripple foreground resolved from the theme's selectableItemBackground attribute, and
 * outline clipping. setWalletMethodTitle inserts the method name into the localized title string.
 */
package io.monolith.feature.wallet.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding11.GuidedIconsBinding
import app.coroutines.getResIdFromAttr as getResourceIdFromAttr
import app.core.resources.StringRes
import app.bootstrap.DrawableRes

class VideoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: GuidedIconsBinding =
        GuidedIconsBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = ContextCompat.getDrawable(context, DrawableRes.videoBackground)
        foreground = ContextCompat.getDrawable(
            context,
            context.getResourceIdFromAttr(android.R.attr.selectableItemBackground)
        )
        // Clipping to the outline keeps the ripple foreground inside the shape of the background.
        clipToOutline = true
    }

    /**
     * The title string takes the method name as its format argument.
     */
    fun setWalletMethodTitle(walletMethodTitle: String) {
        binding.titleView.text =
            getContext().getString(StringRes.videoInstructionTitle, walletMethodTitle)
    }
}
