/*
 * Declares suspending reads of FAQ topics, the posts within one topic, and posts matching search
 * text.
 */
package app.repository

import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

interface FaqRepository {

  suspend fun getTopics(): List<Topic>

  suspend fun getTopicPosts(topicId: Int): List<Post>

  suspend fun searchPosts(searchText: String): List<Post>
}
