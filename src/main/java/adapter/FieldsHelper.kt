package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import app.bootstrap.LayoutRes
import brarono.app.core.data.model.Identifiable

/**
 * Spinner adapter of identifiable items: each row shows [getItemTitle], the row id is the item's
 * identity, and the item whose id is [selectedByDefaultId] is selected once the spinner lays out.
 * With no items, one row shows the [placeholder].
 */
abstract class FieldsHelper<T : Identifiable>(
    private val spinner: Spinner,
    private val items: Array<T>,
    selectedByDefaultId: Long?
) : BaseAdapter() {

    abstract val placeholder: String

    abstract fun getItemTitle(position: Int): String

    init {
        val index = items.indexOfFirst { it.identityId == selectedByDefaultId }
        if (selectedByDefaultId != null && index >= 0) {
            spinner.post { spinner.setSelection(index, false) }
        }
    }

    fun getContext(): Context = spinner.context

    override fun getCount(): Int = if (items.isEmpty()) 1 else items.size

    override fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemId(position: Int): Long =
        (items.getOrNull(position)?.identityId as? Number)?.toLong() ?: -1L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(getContext()).inflate(LayoutRes.item_spinner, parent, false)
        (view as TextView).text = if (items.isEmpty()) placeholder else getItemTitle(position)
        return view
    }
}
