/*
 * Holds the FAQ screen state: loaded topics and selected post and topic ids.
 */
package app.faq.ui

import brarono.app.core.data.model.faq.Topic
import app.core.empty.BaseUiState

data class FaqUiState(
    val topics: List<Topic>? = null,
    val postId: Int? = null,
    val topicId: Int? = null
) : BaseUiState()
