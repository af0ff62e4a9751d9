/*
 * Shows a list of SelectorItem rows in a RecyclerView and reports the tapped item through
 * onItemClicked. setItems replaces the whole list and rebinds every row. Each bind does four
 * things: it picks a background from the row's position, fills the title, shows an optional flag
 * image loaded from a URL, and shows an optional prefix. onCreateViewHolder keeps each row's
 * inflated background in its root tag. Middle rows can then restore that background after a view
 * is recycled from a first or last row.
 */
package selector

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.search.ResultItemBinding
import app.coroutines.loadUrl
import java.util.Locale
import brarono.app.core.data.model.selector.SelectorItem
import app.bootstrap.AppStrings
import ui.DrawableIds

class SelectorAdapter(
    private val context: Context,
    private val onItemClicked: (SelectorItem) -> Unit
) : RecyclerView.Adapter<SelectorAdapter.ItemViewHolder>() {

    /**
     * The adapter's own list, read by getItemCount and onBindViewHolder and changed only through
     * setItems.
     */
    private val items = arrayListOf<SelectorItem>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.bindItem(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Saves the layout's default background so bindDivider's else branch can restore it.
        // Without this, a recycled view would keep a rounded first, last or single background.
        binding.root.tag = binding.root.background
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SelectorItem>) {
        this.items.clear()
        this.items.addAll(items)
        // A full refresh is needed because each row's background depends on the list size. For
        // example, a row that was last may become a middle row.
        notifyDataSetChanged()
    }

    private fun ResultItemBinding.bindItem(item: SelectorItem, position: Int) {
        bindDivider(this, position)
        subtitleText.text = item.title
        val iconFlag = item.iconFlag
        if (iconFlag.isNullOrEmpty()) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            // Locale.ENGLISH keeps the lowercasing independent of the device locale. The result
            // fills the flagUrl format string.
            val imgUrl = iconFlag.lowercase(Locale.ENGLISH)
                .let { context.getString(AppStrings.flagUrl, it) }
            image.loadUrl(imgUrl)
        }
        // The prefix view is hidden when the prefix is null or empty, but the text is still
        // assigned.
        titleText.visibility = if (item.prefix.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleText.text = item.prefix
        // The listener is set again on every bind, so a recycled view reports its current item.
        root.setOnClickListener {
            onItemClicked(item)
        }
    }

    private fun loadBackground(context: Context, @DrawableRes id: Int): Drawable? =
        ContextCompat.getDrawable(context, id)

    // Rounds the corners of the first and last rows and hides the divider under the last one.
    private fun bindDivider(binding: ResultItemBinding, position: Int) = with(binding) {
        // The order matters. A lone item is both first and last, so size 1 is checked before
        // position. With 3 items, position 0 gets first, 1 gets the saved default and 2 gets last.
        when {
            items.size == 1 -> {
                root.background = loadBackground(context, DrawableIds.single)
                divider.visibility = View.GONE
            }

            position == 0 -> {
                root.background = loadBackground(context, DrawableIds.first)
                divider.visibility = View.VISIBLE
            }

            position == items.size - 1 -> {
                root.background = loadBackground(context, DrawableIds.last)
                divider.visibility = View.GONE
            }

            else -> {
                // as? yields null when the tag holds no Drawable, which clears the background.
                root.background = root.tag as? Drawable
                divider.visibility = View.VISIBLE
            }
        }
    }

    class ItemViewHolder(val binding: ResultItemBinding) : RecyclerView.ViewHolder(binding.root)

}
