/*
 * Holds the promotions for the grid, which stay empty until a load succeeds.
 */
package promotions3

import app.core.empty.BaseUiState
import brarono.app.core.data.model.bonus.Promotion

data class PromotionsPageUiState(
    val promotions: List<Promotion> = listOf(),
) : BaseUiState()
