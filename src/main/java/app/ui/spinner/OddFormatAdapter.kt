/*
 * Spinner adapter over odd formats. Each item is shown as a TextView with the theme's primary text
 * color, and the spinner is preselected to the format whose identityId matches.
 */
package app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import app.bootstrap.LayoutRes
import app.coroutines.DimensionUtils
import brarono.app.core.data.model.OddFormatResponse

class OddFormatAdapter(
    private val context: Context,
    private val oddFormats: Array<OddFormatResponse>,
    selectedId: Int?,
    spinner: Spinner
) : BaseAdapter() {

    init {
        // A null id, or an id that matches no element, falls back to index 0. For example,
        // selectedId 7 with no match gives -1, which becomes 0.
        val idx = if (selectedId != null) {
            oddFormats.indexOfFirst { it.identityId == selectedId }.takeIf { it >= 0 } ?: 0
        } else 0
        // Posting defers the selection until the spinner has processed its queue, and false skips
        // animation.
        spinner.post { spinner.setSelection(idx, false) }
    }

    override fun getCount() = oddFormats.size
    override fun getItem(position: Int) = oddFormats[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled views are reused, and the cast assumes that item_spinner's root is a TextView.
        val view = convertView ?: LayoutInflater.from(context).inflate(LayoutRes.item_spinner, parent, false)
        (view as TextView).apply {
            text = oddFormats[position].title
            setTextColor(
                DimensionUtils.getColorFromAttr(
                    context, attr = android.R.attr.textColorPrimary
                )
            )
        }
        return view
    }
}
