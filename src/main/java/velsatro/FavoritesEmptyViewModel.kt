/*
 * Starts the empty-favorites state with all four blocks enabled; nothing in this class changes it
 * afterwards.
 */
package velsatro

import app.mvvm.BaseViewModel

class FavoritesEmptyViewModel : BaseViewModel<FavoritesEmptyUiState, Any>(
    initUi = FavoritesEmptyUiState(
        showLiveLines = true,
        showCyberLiveLines = true,
        showCasino = true,
        showLiveCasino = true,
    )
)
