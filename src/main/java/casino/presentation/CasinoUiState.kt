/*
 * Holds the casino screen's state: the category pages, the selected tab, the three banner sets and
 * the filter display state.
 */
package casino.presentation

import app.core.empty.BaseUiState
import category.CasinoCategory
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.filter.FilterGroup

/**
 * Only selectedTab has no default, so every state must be given one. Pages, banners and
 * filterGroups default to null, and both flags default to false.
 */
data class CasinoUiState(
    val pages: List<CasinoCategory>? = null,
    val banners: Banners? = null,
    val selectedTab: CasinoCategory,
    val showFilterShimmer: Boolean = false,
    val showFilterGroups: Boolean = false,
    val filterGroups: FilterGroups? = null,
) : BaseUiState() {

    /**
     * Groups the casino, fast-games and virtual-sport banners so they are set together.
     */
    data class Banners(
        val casinoBanners: BannersWithVersion,
        val fastGamesBanners: BannersWithVersion,
        val virtualSportBanners: BannersWithVersion,
    )

    data class FilterGroups(
        val groupList: List<FilterGroup>,
        val count: Int
    )
}
