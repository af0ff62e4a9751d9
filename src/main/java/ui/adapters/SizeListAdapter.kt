/*
 * Plain list adapter over size strings, where each row is the item_size layout used as a TextView.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.bootstrap.LayoutRes

class SizeListAdapter(private val sizes: List<String>) : BaseAdapter() {

    override fun getCount(): Int = sizes.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is reused when given. The item_size root must be a TextView, or the cast
        // throws.
        val view = convertView ?: LayoutInflater
            .from(parent.context)
            .inflate(LayoutRes.item_size, parent, false)

        (view as TextView).text = sizes[position]
        return view
    }

    override fun getItem(position: Int): String = sizes[position]

    /**
     * Unlike getItem, an out-of-range position returns null instead of throwing.
     */
    fun getItemAt(position: Int): String? {
        return sizes.getOrNull(position)
    }
}
