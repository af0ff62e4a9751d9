/*
 * Shows rows built from two parallel lists, drawable ids and TitleDescription entries, inflated
 * from a layout id that the caller picks. setItems replaces both lists and rebinds all rows. The
 * row count follows the titles only. Each row may also show a description and a 1-based number,
 * when its layout has those views.
 */
package listadapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.IdRes
import brarono.app.core.data.model.bonus.TitleDescription

class IconTitleAdapter(
    private val itemLayoutId: Int,
) : RecyclerView.Adapter<IconTitleAdapter.IconTitleHolder>() {

    /**
     * These two lists are matched by index. iconPacks needs at least as many entries as
     * titleDescriptions, or binding a row throws IndexOutOfBoundsException.
     */
    private val iconPacks = mutableListOf<Int>()
    private val titleDescriptions = mutableListOf<TitleDescription>()

    override fun onBindViewHolder(holder: IconTitleHolder, position: Int) {
        val iconDrawable = iconPacks[position]
        // The icon and title views must exist in every item layout; only the description and
        // number lookups are null-safe.
        holder.itemView.findViewById<ImageView>(IdRes.iconImage).setImageDrawable(
            ResourcesCompat.getDrawable(
                holder.itemView.context.resources,
                iconDrawable,
                holder.itemView.context.theme
            )
        )
        holder.itemView.findViewById<TextView>(IdRes.textTitle).text = titleDescriptions[position].title
        // description and number views exist only in some item layouts
        holder.itemView.findViewById<TextView>(IdRes.textDescription)?.text = titleDescriptions[position].description
        // The position is 0-based, so the first row shows 1 and the fourth shows 4.
        holder.itemView.findViewById<TextView>(IdRes.textNumber)?.text = (position + 1).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTitleHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(itemLayoutId, parent, false)
        return IconTitleHolder(itemView)
    }

    /**
     * This copies the contents of the given lists, so later changes to those lists do not reach
     * the adapter.
     */
    fun setItems(iconPackList: List<Int>, titleDescList: List<TitleDescription>) {
        iconPacks.clear()
        iconPacks.addAll(iconPackList)
        titleDescriptions.clear()
        titleDescriptions.addAll(titleDescList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return titleDescriptions.size
    }

    class IconTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
