/*
 * Loads banners for the Main position and the Main section only, and reports a status by stopping
 * the home screen performance trace.
 */
package banners.source

import app.repository.BannerRepository
import app.repository.PerformanceTraceController
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion

class BannersSourceImpl(
    private val bannersRepository: BannerRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
) : BannersSource {

    override suspend fun loadBanners(): BannersWithVersion {
        return bannersRepository.getBanners(BannerPosition.Main, BannerSection.Main)
    }

    /**
     * Each call stops the home screen trace and passes the status on as given.
     */
    override fun logStatus(status: String) {
        firebasePerformanceRepository.stopHomeScreenTrace(status)
    }
}
