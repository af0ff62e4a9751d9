package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter of a delegate-driven list: each row's view type picks the delegate that
 * inflates its layout and makes its holder; subclasses keep the rows.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<ViewHolder<T>>() {

    private val delegates = mutableMapOf<Int, AdapterDelegate<T>>()

    /** Registers the delegate for its view type; a later one of the same type replaces it. */
    fun addDelegate(delegate: AdapterDelegate<T>) {
        delegates[delegate.viewType] = delegate
    }

    abstract fun getItem(position: Int): AdapterItem<T>

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        val delegate = delegates[viewType] ?: throw IllegalStateException("No delegate for view type $viewType")
        val itemView = LayoutInflater.from(parent.context).inflate(delegate.layoutId, parent, false)
        return delegate.createViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }
}
