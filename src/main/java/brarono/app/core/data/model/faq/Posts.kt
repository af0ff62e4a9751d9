/*
 * Wraps the list of posts read from the JSON key posts.
 */
package brarono.app.core.data.model.faq

import com.google.gson.annotations.SerializedName

data class Posts(@SerializedName("posts") val posts: List<Post>)
