/*
 * FrameLayout that inflates an icon-and-title item and fills it from XML attributes: image, image
 * tint, text and text colour, each colour defaulting to black. The two setters later change only
 * the image and text, leaving the tints as they were.
 */
package brarono.app.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding13.ImageTextItemBinding
import app.bootstrap.AttrIds
import app.coroutines.setImageTint

class EmptyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ImageTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, AttrIds.EmptyView)
        binding.icon.setImageResource(ta.getResourceId(AttrIds.EmptyView_image, -1))
        binding.icon.setImageTint(ta.getColor(AttrIds.EmptyView_imageTint, Color.BLACK))
        // A missing text attribute gives null, which is shown as an empty title.
        binding.title.text = ta.getString(AttrIds.EmptyView_text) ?: ""
        binding.title.setTextColor(ta.getColor(AttrIds.EmptyView_textColor, Color.BLACK))
        ta.recycle()
    }

    fun setImageResource(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setText(text: String) {
        binding.title.text = text
    }
}
