/*
 * Holds FAQ search results grouped by topic and a flag requesting the list be cleared.
 */
package search

import app.faq.ui.BaseFaqUiState
import brarono.app.core.data.model.faq.Post
import brarono.app.core.data.model.faq.Topic

data class FaqSearchUiState(
    val postsByTopics: Map<Topic, List<Post>>? = null,
    val clearSearchItems: Boolean? = null
) : BaseFaqUiState()
