/*
 * Feeds a spinner a hint row followed by the given topics. Position 0 is a placeholder: getItem
 * returns a fresh Any, getItemId returns -1, and getView shows the select-topic string in the hint
 * color. Position n maps to topics[n - 1], with id n - 1 and the primary text color.
 */
package app.support.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.core.resources.StringRes
import app.coroutines.getThemeColor
import brarono.app.R.layout as LayoutRes

class TopicsSpinnerAdapter(private val context: Context, private val topics: Array<String>) :
    BaseAdapter() {

    /**
     * Adds one for the placeholder row, so an empty topics array still yields one row.
     */
    override fun getCount(): Int = topics.size + 1

    override fun getItem(position: Int): Any {
        return if (position == 0) {
            Any()
        } else {
            topics[position - 1]
        }
    }

    override fun getItemId(position: Int): Long {
        return if (position == 0) {
            -1
        } else {
            position.toLong() - 1L
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(LayoutRes.item_spinner, parent, false)
        (view as TextView).apply {
            if (position == 0) {
                text = this@TopicsSpinnerAdapter.context.getString(StringRes.selectTopic)
                setTextColor(getThemeColor(this@TopicsSpinnerAdapter.context, android.R.attr.textColorHint))
            } else {
                text = topics[position - 1]
                setTextColor(getThemeColor(this@TopicsSpinnerAdapter.context, android.R.attr.textColorPrimary))
            }
        }
        return view
    }
}
