package app.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a delegate-driven list; keeps the item it was last bound to.
 */
abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context
        get() = itemView.context

    var boundItem: AdapterItem<T>? = null
        private set

    open fun bind(item: AdapterItem<T>) {
        boundItem = item
    }

    /** The activity the row's view lives in; throws when the view's context wraps none. */
    fun requireActivity(): Activity {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("View $itemView is not attached to an activity")
    }
}
