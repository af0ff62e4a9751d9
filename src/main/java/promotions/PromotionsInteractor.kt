/*
 * Declares suspending calls that load promotions, either by id or all at once, the places they
 * appear in, and promo banners.
 */
package promotions

import brarono.app.core.data.model.banners.BannersWithVersion
import brarono.app.core.data.model.bonus.Place
import brarono.app.core.data.model.bonus.Promotion

interface PromotionsInteractor {
    suspend fun getPromotionsById(id: Long): List<Promotion>

    suspend fun getPromotions(): List<Promotion>

    suspend fun getPromotionPlaces(): List<Place>

    suspend fun getPromoBanners(): BannersWithVersion
}
