/*
 * RecyclerView adapter that lists AppInfo entries and shows each entry's title and value in a row
 * built from EmptyStateBinding. setItems replaces the whole list, and an optional single click
 * callback gets the entry that was tapped.
 */
package ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.info.AppInfo
import binding2.EmptyStateBinding

class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    class ViewHolder(val binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<AppInfo>()
    private var onItemClickListener: ((item: AppInfo) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        with(holder.binding){
            this.title.text = item.title
            this.subtitle.text = item.value

            this.root.setOnClickListener {
                // The listener is read at click time, so a listener set after binding still
                // applies. If it is null, clicks do nothing.
                onItemClickListener?.invoke(items[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // All rows share one view type, so any holder can be reused for any position.
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<AppInfo>){
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        // This rebinds every visible row and does not diff the old list against the new one.
        this.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((item: AppInfo) -> Unit)?){
        onItemClickListener = listener
    }
}
