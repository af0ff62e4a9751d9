/*
 * Holds the loaded FAQ posts and the id of the post to scroll to.
 */
package ui.faq

import app.faq.ui.BaseFaqUiState
import brarono.app.core.data.model.faq.Post

data class FaqPostsUiState(
    val posts: List<Post>? = null,
    val postId: Int? = null,
) : BaseFaqUiState()
