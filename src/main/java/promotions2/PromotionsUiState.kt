/*
 * Holds the immutable promotions screen state. The defaults describe a screen that is not ready
 * yet, with no banners, an empty banner version and no places.
 */
package promotions2

import app.core.empty.BaseUiState
import brarono.app.core.data.model.banners.Banner
import brarono.app.core.data.model.bonus.Place

data class PromotionsUiState(
    val isUiReady: Boolean = false,
    val banners: Pair<List<Banner>, String> = Pair(emptyList(), ""),
    val places: List<Place> = emptyList()
) : BaseUiState()
