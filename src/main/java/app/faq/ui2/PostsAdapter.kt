/*
 * Shows a flat list of posts as HTML-rendered titles, or a single empty-state row when there are
 * no posts. setPosts rebuilds the items list. getItemViewType and onCreateViewHolder use that list
 * to pick a layout, and bindPost reads it back by position. Tapping a row, or binding a post whose
 * expanded flag is 1, passes that post to the inherited onItemClick, so the callback must be set
 * before the first bind.
 */
package app.faq.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding9.EmptyViewBinding
import app.binding9.LinearTextBinding
import brarono.app.core.data.model.faq.Post

class PostsAdapter(context: Context) : BaseFaqAdapter(context) {
    private class PostViewHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(private val binding: EmptyViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_POST = 1
        private const val TYPE_EMPTY = 2
    }

    private val items = mutableListOf<Item>()

    /**
     * Replaces all rows and redraws the whole list. For example, an empty list yields one
     * TYPE_EMPTY item, so getItemCount returns 1, not 0.
     */
    fun setPosts(posts: List<Post>) {
        items.clear()
        if (posts.isEmpty()) {
            items.add(Item(TYPE_EMPTY))
        } else {
            posts.forEach { items.add(Item(TYPE_POST, post = it)) }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns -1 if no row holds that id, which includes the case where only the empty row is
     * present.
     */
    fun indexOfPost(postId: Int): Int {
        return items.indexOfFirst { it.post?.id == postId }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_POST -> PostViewHolder(LinearTextBinding.inflate(inflater, parent, false))
            TYPE_EMPTY -> EmptyViewHolder(EmptyViewBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException("Unknown view holder type")
        }
    }

    /**
     * Empty rows carry no data, so any other holder falls through unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostViewHolder -> bindPost(holder, position)
        }
    }

    private fun bindPost(holder: PostViewHolder, position: Int) = with(holder.binding) {
        val post = items[position].post!!
        textView.text = HtmlCompat.fromHtml(post.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        linearLayout.setOnClickListener { onItemClick(post) }

        // A post marked as expanded is opened once and then reset
        if (post.expanded == 1) {
            // The flag is cleared before the callback runs, so a later rebind of this recycled
            // position does not fire onItemClick a second time.
            post.expanded = 0
            onItemClick(post)
        }
    }
}
