/*
 * Backs a list widget with a fixed list of currencies and shows each currency's alias in a header
 * layout. It also maps between list positions and aliases in both directions.
 */
package app.ui.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding12.HeaderBinding
import brarono.app.core.data.model.Currency
import registration.LayoutIds

class CurrencyAdapter(private val context: Context, private val currencies: List<Currency>) : BaseAdapter() {

    /**
     * Unlike getItem, this returns null for an out-of-range position instead of throwing.
     */
    fun getCurrency(position: Int): Currency? {
        return currencies.getOrNull(position)
    }

    /**
     * Scans the list in order and returns the first index whose alias equals the code. An unknown
     * code gives -1.
     */
    fun indexOfCode(code: String): Int {
        for (i in currencies.indices) {
            if (currencies[i].alias == code) {
                return i
            }
        }
        return -1
    }

    override fun getCount(): Int {
        return currencies.size
    }

    override fun getItem(position: Int): Any {
        return currencies[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val currency = currencies[position]
        // Reuses convertView when the widget supplies one and inflates the header layout only
        // otherwise. Binding assumes that a recycled view has this layout.
        val binding = HeaderBinding.bind(convertView ?: LayoutInflater.from(context).inflate(LayoutIds.header, parent, false))
        binding.text.text = currency.alias
        return binding.root
    }
}
