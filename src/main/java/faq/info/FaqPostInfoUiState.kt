/*
 * Immutable screen state for an FAQ post: nullable text fields, loading flag and dismiss request,
 * defaulting to empty.
 */
package faq.info

import app.core.empty.BaseUiState

data class FaqPostInfoUiState(
    val topicTitle: String? = null,
    val title: String? = null,
    val content: String? = null,
    val btnLink: String? = null,
    val btnTitle: String? = null,
    val closeOnActionButtonClick: Boolean? = null,
    val loading: Boolean = false,
    val dismiss: Boolean = false
) : BaseUiState()
