/*
 * Declares suspend operations for reading FAQ topics and posts, fetching one post, and searching
 * posts grouped by topic.
 */
package app.faq

import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

interface FaqInteractor {
    suspend fun getTopics(): List<Topic>
    suspend fun getPosts(topicId: Int, postId: Int?): List<Post>
    suspend fun getPost(topicId: Int, postId: Int): Post?
    suspend fun searchPosts(searchText: String): Map<Topic, List<Post>>
}
