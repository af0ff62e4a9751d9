/*
 * Contract for loading versioned banners and reporting a load status string.
 */
package banners.source

import brarono.app.core.data.model.banners.BannersWithVersion

interface BannersSource {
    suspend fun loadBanners(): BannersWithVersion
    fun logStatus(status: String)
}
