/*
 * Declares suspending lookups for banners and a recently-played-games check, plus a Flow of
 * strings.
 */
package app.casino

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion

interface CasinoInteractor {

    suspend fun getBanners(
        position: BannerPosition,
        section: BannerSection
    ): BannersWithVersion

    suspend fun hasRecentlyGames(): Boolean

    /**
     * Not suspending: callers get the Flow at once and collect it to receive values.
     */
    fun observeLanguage(): Flow<String>
}
