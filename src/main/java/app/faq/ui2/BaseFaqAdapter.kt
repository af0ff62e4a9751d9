/*
 * Base for the FAQ list adapters. It keeps the context, a row Item type and an onItemClick
 * callback that subclasses call with a Post.
 */
package app.faq.ui2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

abstract class BaseFaqAdapter(
    protected val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected class Item(val type: Int, val post: Post? = null, val topic: Topic? = null)

    lateinit var onItemClick: (Post) -> Unit
}
