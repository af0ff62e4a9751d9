/*
 * Implements the FAQ operations on top of the repository and re-sorts every list it returns by
 * descending weight. Post lists are fetched per topic, and search results are regrouped under
 * their topics.
 */
package app.faq

import app.repository.FaqRepository
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

class FaqInteractorImpl(
    private val faqRepository: FaqRepository
) : FaqInteractor {

    override suspend fun getTopics(): List<Topic> {
        val topics = faqRepository.getTopics()
        return topics.sortedByDescending { lastOrNull -> lastOrNull.weight }
    }

    /**
     * When postId is null or matches no post, the expanded flags stay as the repository returned
     * them.
     */
    override suspend fun getPosts(topicId: Int, postId: Int?): List<Post> {
        val posts = faqRepository.getTopicPosts(topicId)

        // Only the requested post stays expanded; all others are collapsed.
        posts.find { it.id == postId }?.apply {
            posts.onEach { it.expanded = 0 }
            expanded = 1
        }

        return posts.sortedByDescending { lastOrNull -> lastOrNull.weight }
    }

    override suspend fun getPost(topicId: Int, postId: Int): Post? {
        val posts = faqRepository.getTopicPosts(topicId)
        return posts.find { it.id == postId }
    }

    override suspend fun searchPosts(searchText: String): Map<Topic, List<Post>> {
        val posts = faqRepository.searchPosts(searchText)

        // Duplicate topics collapse by Topic equality, and posts without a topic never appear in
        // the result.
        val topics = hashSetOf<Topic>().apply {
            posts.forEach { it.topic?.let(::add) }
        }.toList().sortedByDescending { it.weight }

        // mutableMapOf keeps insertion order, so the map iterates topics by descending weight.
        val result = mutableMapOf<Topic, List<Post>>()

        topics.forEach { topic ->
            result[topic] = posts
                .filter { post -> post.topic?.id == topic.id }
                .sortedByDescending { it.weight }
        }

        return result
    }

}
