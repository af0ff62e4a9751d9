/*
 * Searches FAQ posts by text, lists topics and loads one topic's posts; topicId fills the path, so
 * 3 requests /api/v1/faq/3/posts.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.faq.Posts
import brarono.app.core.data.model.faq.Topics

interface FaqApi {
    @GET("/api/v1/faq/search")
    suspend fun searchFaq(
        @Query("text") searchText: String,
    ): Posts

    @GET("/api/v1/faq/topics")
    suspend fun getTopics(): Topics

    @GET("/api/v1/faq/{topicId}/posts")
    suspend fun getFaqPosts(
        @Path("topicId") topicId: Int,
    ): Posts
}
