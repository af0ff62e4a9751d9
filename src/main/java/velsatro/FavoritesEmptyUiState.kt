/*
 * One flag per block of the empty-favorites screen, each defaulting to false, meaning hidden.
 */
package velsatro

import app.core.empty.BaseUiState

data class FavoritesEmptyUiState(
    val showLiveLines: Boolean = false,
    val showCyberLiveLines: Boolean = false,
    val showCasino: Boolean = false,
    val showLiveCasino: Boolean = false,
) : BaseUiState()
