package app.adapter

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Makes the holders of one view type; the list inflates layoutId and hands the view to
 * createViewHolder.
 */
abstract class AdapterDelegate<T>(
    val viewType: Int,
    @LayoutRes val layoutId: Int,
) {
    abstract fun createViewHolder(itemView: View): ViewHolder<T>
}
