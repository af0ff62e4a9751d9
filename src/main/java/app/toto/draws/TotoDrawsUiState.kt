/*
 * Holds the draws screen state: whether content shows and the drawings, with a creation-time
 * timestamp by default.
 */
package app.toto.draws

import app.core.empty.BaseUiState
import brarono.app.core.data.model.toto.TotoDrawing

data class TotoDrawsUiState(
    override var lastUpdatedTime: Long = System.currentTimeMillis(),
    val showContent: Boolean = false,
    val drawings: List<TotoDrawing> = emptyList(),
) : BaseUiState()
