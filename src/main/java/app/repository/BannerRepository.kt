/*
 * Contract for fetching the banners, with their version, for one position and section.
 */
package app.repository

import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion

interface BannerRepository {
  suspend fun getBanners(position: BannerPosition, section: BannerSection): BannersWithVersion
}
