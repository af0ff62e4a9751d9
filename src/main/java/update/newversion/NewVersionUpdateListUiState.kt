/*
 * Holds the version label and HTML description that the fragment renders.
 */
package update.newversion

import app.core.empty.BaseUiState

data class NewVersionUpdateListUiState(
    val version: String,
    val description: String,
): BaseUiState()
