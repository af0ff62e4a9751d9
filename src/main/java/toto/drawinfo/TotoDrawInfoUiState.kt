/*
 * Screen state whose content stays hidden until the view model fills the drawing info and currency
 * together.
 */
package toto.drawinfo

import app.core.empty.BaseUiState
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

internal data class TotoDrawInfoUiState(
    val showContent: Boolean = false,
    val totoDrawingInfo: TotoDrawingInfo? = null,
    val currency: String? = null
) : BaseUiState()
