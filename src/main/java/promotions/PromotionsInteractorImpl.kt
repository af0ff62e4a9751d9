/*
 * Implements the promotions interactor by delegating to the banner, bonus and translation
 * repositories. Most methods pass straight through to one repository. getPromotionPlaces loads all
 * promotions and translations through buildAsyncPair and fills in the translated titles. It then
 * merges every promotion's places into one list sorted by descending weight.
 */
package promotions

import app.coroutines.buildAsyncPair
import java.util.LinkedHashSet
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.bonus.Place
import app.repository.BannerRepository
import app.repository.BonusRepository
import app.repository.TranslationRepository

class PromotionsInteractorImpl(
    private val bannersRepository: BannerRepository,
    private val bonusRepository: BonusRepository,
    private val translationsRepository: TranslationRepository
) : PromotionsInteractor {

    override suspend fun getPromotionsById(id: Long) = bonusRepository.getBonusPromotions(id)

    override suspend fun getPromotions() = bonusRepository.getActivePromotions()

    override suspend fun getPromotionPlaces(): List<Place> {
        val (promotions, translations) = buildAsyncPair(
            { bonusRepository.getAllPromotions(true) },
            translationsRepository::getTranslations
        )
        // Fill in translated titles for each promotion's product and places
        promotions.forEach { promotion ->
            promotion.product.titleTranslation = translations.get(promotion.product.title)
            promotion.places.forEach { place ->
                place.titleTranslation = translations.get(place.title)
            }
        }
        // The LinkedHashSet keeps only the first of any places that are equal by Place.equals and
        // keeps them in first-seen order. sortedWith is stable, so places with equal weights keep
        // that order.
        val places = LinkedHashSet<Place>()
        promotions.forEach { places.addAll(it.places) }
        return places.sortedWith(PlaceWeightComparator())
    }

    override suspend fun getPromoBanners() = bannersRepository.getBanners(BannerPosition.Promo, BannerSection.Promo)
}
