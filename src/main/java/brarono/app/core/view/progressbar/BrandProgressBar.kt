/*
 * A progress overlay that inflates its layout into itself and tints the frame from an attribute,
 * with a fixed fallback color. Each setVisibility call replays a 400 ms pop-in of imageView from
 * 10% scale to full scale and full alpha. Detaching cancels any running pop-in.
 */
package brarono.app.core.view.progressbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding13.ProgressOverlayBinding
import app.bootstrap.AttrIds

class BrandProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs) {

    private val binding = ProgressOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        val args = context.obtainStyledAttributes(attrs, AttrIds.BrandProgressBar, defStyleAttr, defStyleRes)
        binding.frame.setBackgroundColor(
            args.getColor(
                AttrIds.BrandProgressBar_backgroundColor,
                Color.parseColor("#51000000")
            )
        )
        args.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.imageView.animate()?.cancel()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        with(binding.imageView) {
            // The scale is reset on every call, whatever the visibility value, so the animation
            // always restarts from small.
            scaleX = 0.1f
            scaleY = 0.1f
            animate().setDuration(ANIM_IN_DURATION).alpha(1f).scaleY(1f).scaleX(1f).start()
        }
    }


    private companion object {
        const val ANIM_IN_DURATION = 400L
    }

}
