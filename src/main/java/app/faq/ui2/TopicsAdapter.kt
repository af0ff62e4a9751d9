/*
 * Lists FAQ posts grouped under topic headers, each post showing its title, HTML content and a
 * pluralized match count. setPostsByTopics flattens the map into one items list, with each header
 * followed by its posts, or into a single empty row; clear empties the list without adding an
 * empty row. getItemViewType, onCreateViewHolder and the bind methods all read that list by
 * position, and taps on a post row go to the inherited onItemClick.
 */
package app.faq.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding9.ConstraintImageTextBinding
import app.binding9.ConstraintTextsBinding
import app.binding9.EmptyViewBinding
import app.core.resources.Strings
import app.res.resources3.DrawableIds
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

class TopicsAdapter(context: Context) : BaseFaqAdapter(context) {
    private class TopicViewHolder(val binding: ConstraintImageTextBinding) : RecyclerView.ViewHolder(binding.root)

    private class PostViewHolder(val binding: ConstraintTextsBinding) : RecyclerView.ViewHolder(binding.root)

    private class EmptyViewHolder(private val binding: EmptyViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_POST = 1
        private const val TYPE_EMPTY = 2
        private const val TYPE_TOPIC = 3
    }

    private val items = mutableListOf<Item>()

    /**
     * Rows follow the map's iteration order. For example, {A: [p1, p2], B: []} gives A, p1, p2, B,
     * so a topic with no posts still shows its header. Only an empty map produces the empty row.
     */
    fun setPostsByTopics(postsByTopics: Map<Topic, List<Post>>) {
        items.clear()
        if (postsByTopics.isEmpty()) {
            items.add(Item(TYPE_EMPTY))
        } else {
            for ((topic, posts) in postsByTopics) {
                items.add(Item(TYPE_TOPIC, topic = topic))
                posts.forEach { items.add(Item(TYPE_POST, post = it)) }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike passing an empty map, this leaves zero rows, so no empty-state view appears.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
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
            TYPE_POST -> PostViewHolder(ConstraintTextsBinding.inflate(inflater, parent, false))
            TYPE_TOPIC -> TopicViewHolder(ConstraintImageTextBinding.inflate(inflater, parent, false))
            TYPE_EMPTY -> EmptyViewHolder(EmptyViewBinding.inflate(inflater, parent, false))
            else -> throw RuntimeException("Unknown view holder type")
        }
    }

    /**
     * Empty rows carry no data and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PostViewHolder -> bindPost(holder, position)
            is TopicViewHolder -> bindTopic(holder, position)
        }
    }

    private fun bindTopic(holder: TopicViewHolder, position: Int) = with(holder.binding) {
        // The !! holds because only TYPE_TOPIC items, which are always built with a topic, get a
        // TopicViewHolder.
        val topic = items[position].topic!!
        textView.text = topic.title
        // Icon chosen by the known topic id, with a default for all others
        imageView.setImageResource(
            when (topic.id) {
                3 -> DrawableIds.faqTopic3
                5 -> DrawableIds.faqTopic5
                7 -> DrawableIds.faqTopic7
                11 -> DrawableIds.faqTopic11
                13 -> DrawableIds.faqTopic13
                15 -> DrawableIds.faqTopic15
                23 -> DrawableIds.faqTopic23
                25 -> DrawableIds.faqTopic25
                29 -> DrawableIds.faqTopic29
                else -> DrawableIds.faqTopicDefault
            },
        )
    }

    private fun bindPost(holder: PostViewHolder, position: Int) = with(holder.binding) {
        // TYPE_POST items are always built with a post, so the !! holds for any row given a
        // PostViewHolder.
        val post = items[position].post!!

        thirdText.text = HtmlCompat.fromHtml(post.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        firstText.text = HtmlCompat.fromHtml(post.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The count is passed twice: once to select the plural form and once as the format
        // argument. For example, 1 picks the singular string with 1 filled in.
        secondText.text = context.resources.getQuantityString(
            Strings.sixthMessage,
            post.searchMatchesCount,
            post.searchMatchesCount,
        )

        // Only post rows get a click listener; topic headers stay inert.
        constraintLayout.setOnClickListener { onItemClick(post) }
    }
}
