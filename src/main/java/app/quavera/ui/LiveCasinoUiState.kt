package app.quavera.ui

import app.casino.categories.CasinoCategory
import app.core.empty.BaseUiState
import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.filter.FilterGroup

/**
 * Pages, banners and filter groups stay null until loaded; selectedTab has no default, so every
 * state must name a tab.
 */
data class LiveCasinoUiState(
        val pages: List<CasinoCategory>? = null,
        val banners: Banners? = null,
        val selectedTab: CasinoCategory,
        val showFilterShimmer: Boolean = false,
        val showFilterGroups: Boolean = false,
        val filterGroups: FilterGroups? = null
) : BaseUiState() {

    data class Banners(
            val liveCasinoBanners: BannersWithVersion,
            val tvGamesBanners: BannersWithVersion
    )

    data class FilterGroups(
            val groupList: List<FilterGroup>,
            val count: Int
    )
}
