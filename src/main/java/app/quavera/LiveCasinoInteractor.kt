package app.quavera

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion

/**
 * Contract for the live casino screen; each suspend call reads from repositories and can suspend
 * on I/O.
 */
interface LiveCasinoInteractor {
    val casinoFlow: Flow<String>
    suspend fun getTranslations(): Translations
    suspend fun getBanners(position: BannerPosition, section: BannerSection): BannersWithVersion
    suspend fun hasRecentlyGames(): Boolean
    /**
     * True puts the tabs in the alternate order; any failure reports false.
     */
    suspend fun getTurkeyLiveCasinoTabsOrder(): Boolean
    suspend fun getVipEnabled(): Boolean
}
