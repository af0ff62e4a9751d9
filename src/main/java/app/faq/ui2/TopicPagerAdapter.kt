/*
 * Creates one FaqPostsFragment page per topic, in list order. Each page gets the topic's title and
 * id plus the same optional postId. indexOfTopic maps a topic id to its page index, or -1 when no
 * topic has that id.
 */
package app.faq.ui2

import androidx.fragment.app.Fragment
import viewpager.PagerAdapterBase
import brarono.app.core.data.model.faq.Topic
import ui.faq.FaqPostsFragment

class TopicPagerAdapter(
    fragment: Fragment,
    private val topics: List<Topic>,
    private val postId: Int?,
) : PagerAdapterBase(fragment) {
    override fun getItemCount(): Int {
        return topics.size
    }

    override fun createFragment(position: Int): Fragment {
        val topic = topics[position]
        return FaqPostsFragment.newInstance(topic.title, topic.id, postId)
    }

    fun indexOfTopic(topicId: Int): Int {
        return topics.indexOfFirst { it.id == topicId }
    }
}
