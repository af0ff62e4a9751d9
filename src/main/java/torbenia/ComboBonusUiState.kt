/*
 * Immutable screen state. False and null defaults describe the state before loading; the view
 * model replaces it with a single copy once translations arrive.
 */
package torbenia

import app.core.empty.BaseUiState

data class ComboBonusUiState(
    val isUiReady : Boolean = false,

    val topBlock: Triple<CharSequence, CharSequence, CharSequence>? = null,
    val buttonText: CharSequence? = null,
    val betsInfoBlockTitle: Pair<CharSequence, CharSequence>? = null,
    val betsInfoBlockBetsInfo: List<Pair<CharSequence, CharSequence>>? = null,
) : BaseUiState()
