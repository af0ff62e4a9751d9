/*
 * Screen state: optional tab set and empty-pages flag, both off by default.
 */
package app.navigation2

import app.core.empty.BaseUiState

data class FavoritesUiState(
    val showPages: ShowPages? = null,
    val showEmptyPages: Boolean = false,
) : BaseUiState()
