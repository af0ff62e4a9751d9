/*
 * Lists selectable options for a suggestion dropdown: the base adapter filters by the typed text,
 * and each row shows a label with an optional remote picture. The image mode is one field for the
 * whole adapter, so changing it rebinds every row, and taps go back through the base adapter's
 * click callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding13.ImageTextBinding
import app.coroutines.loadUrl
import brarono.app.core.data.model.wallet.Option

/**
 * The list of a wallet form's select field: each option's label, with its picture when the view
 * type shows images. Typing filters by the label, case-insensitively, anywhere in it.
 */
class OptionsAdapter : SuggestionAdapter<Option, String>() {

    enum class ViewType { WithImage, WithoutImage }

    private var viewType = ViewType.WithoutImage

    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
        // Rows already on screen read viewType only in bind, so without this full rebind they
        // would keep the old image visibility until recycled.
        notifyDataSetChanged()
    }

    override fun matches(item: Option, criteria: String): Boolean =
        item.label.contains(criteria, ignoreCase = true)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(
        private val binding: ImageTextBinding
    ) : SuggestionViewHolder(binding.root) {

        override fun bind(item: Option) {
            binding.titleView.text = item.label
            binding.subtitleView.visibility = View.GONE
            val image = item.image
            // Both branches set the image's visibility, so a recycled holder never keeps the
            // previous option's picture showing.
            if (viewType == ViewType.WithImage && !image.isNullOrEmpty()) {
                binding.image.visibility = View.VISIBLE
                binding.image.loadUrl(image)
            } else {
                binding.image.visibility = View.GONE
            }
            binding.root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }
}
