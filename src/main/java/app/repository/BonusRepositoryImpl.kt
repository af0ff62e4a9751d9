/*
 * Serves bonus, promotion and registration-bonus data by combining a remote bonus API, three
 * caches and a remote-config string reader. All promotion queries go through getAllPromotions,
 * which resets the promotions cache only when asked; callers then filter the list and sort it by
 * descending weight. Bonuses go through the bonuses cache, and first-deposit info is kept per
 * currency in a map on the instance. Registration bonuses are built from translations, and the
 * Turkish or default set is chosen inside the loader handed to the reg-bonus cache. Most other
 * methods forward straight to the API.
 */
package app.repository

import api.BonusApi
import app.cache.store.BonusesCache
import app.cache.store.PromotionsCache
import app.cache.store.RegBonusesCache
import app.core.common.Language
import app.coroutines.LocaleManager
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.bonus.Promotion
import brarono.app.core.data.model.bonus.WebInfoUrl
import brarono.app.core.data.model.first_deposit.FirstDepositInfo
import brarono.app.core.data.model.registration.DefaultRegBonus
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.TurkeyRegBonus
import java.util.Comparator

    internal class BonusRepositoryImpl(private val languageUtils: LocaleManager, private val bonusApi: BonusApi,
                              private val firebaseRemoteConfigRepository: FileStorage,
                              private val cacheBonuses: BonusesCache,
                              private val cacheRegBonuses: RegBonusesCache,
                              private val cachePromotions: PromotionsCache
) : BonusRepository {

    private companion object {

    }

    // First deposit info per currency, loaded once per currency
    private var firstDepositInfoCache = HashMap<String, FirstDepositInfo>()

    /**
     * Orders promotions by weight, highest first, because the arguments are swapped: for weights 2
     * and 5, compareValues(5, 2) is positive, so the weight-5 promotion sorts ahead.
     */
    private class PromotionWeightComparator : Comparator<Promotion> {

        override fun compare(a: Promotion, b: Promotion) = compareValues(b.weight, a.weight)

    }

    /**
     * Same descending order as the weight comparator, but on placeWeight, for ordering promotions
     * within one place.
     */
    private class PlaceWeightComparator : Comparator<Promotion> {

        override fun compare(a: Promotion, b: Promotion) = compareValues(b.placeWeight, a.placeWeight)

    }



    override suspend fun getSsoToken() = bonusApi.getSsoToken()
    /**
     * Keeps promotions that have at least one place with the given id, reading the cached list
     * without forcing a reload.
     */
    override suspend fun getBonusPromotions(id: Long): List<Promotion> =
        getAllPromotions(false).filter { promotion -> promotion.places.any { place -> place.id == id } }.sortedWith(PlaceWeightComparator())

    override suspend fun getNewPromoInfo(name: String) = bonusApi.getPromoByUrl(name)
    override suspend fun getPromotions2(url: String) = bonusApi.getPromotions(url)
    /**
     * Any exception from the API is turned into null, so callers must treat null as "no progress
     * available".
     */
    override suspend fun getCasinoGameBonusProgress() = try {
        bonusApi.getCasinoGameBonusProgress()
    } catch (e: Exception) {
        null
    }

    override suspend fun activateBonus(identifier: String) {
        bonusApi.activateCashback(identifier)
    }

    /**
     * Returns the cached promotions sorted by descending weight, without forcing a reload.
     */
    override suspend fun getActivePromotions(): List<Promotion> =
        getAllPromotions(false).sortedWith(PromotionWeightComparator())

    override suspend fun getFirstDepositInfo() = bonusApi.getFirstDepositInfo()

    override suspend fun cancelBonus(bonusId: String) {
        bonusApi.cancelBonus(bonusId)
    }

    /**
     * With updateCache true the cache is emptied first, so the loader below runs and fetches fresh
     * banners; otherwise the loader is handed to the cache as is.
     */
    override suspend fun getAllPromotions(updateCache: Boolean): List<Promotion> {
        if (updateCache) {
            cachePromotions.reset()
        }
        return cachePromotions.getOrLoadPromotions {
            bonusApi.getBonusBanners().promotions
        }
    }

    override suspend fun getWebInfoUrl(): WebInfoUrl {
        // The endpoint passed to the API comes from the remote-config key, not from a constant in
        // code.
        val url = firebaseRemoteConfigRepository.readString("webLandingResolveUrl")
        return bonusApi.getWebInfoUrl(url)
    }

    override fun cacheBonuses(bonuses: List<Bonus>) {
        cacheBonuses.storeBonuses(bonuses)
    }

    override suspend fun getFirstDepositInfoForCurrency(currency: String): FirstDepositInfo {
        // The API call runs only when the currency has no entry, and the map is written only after
        // it returns, so a failed call leaves nothing stored and the next call retries.
        return firstDepositInfoCache[currency]
            ?: bonusApi.getFirstDepositInfo(currency).also { firstDepositInfoCache[currency] = it }
    }

    override suspend fun getBonuses(updateCache: Boolean): List<Bonus> {
        // The cache's refresh is called before reading only when updateCache is true.
        if (updateCache) cacheBonuses.refresh()
        // Any exception while loading gives an empty list, so a failure looks the same to callers
        // as having no bonuses.
        return try { cacheBonuses.getOrLoadBonuses {
            bonusApi.getBonuses()
        } } catch (e: Exception) { listOf() }
    }

    override suspend fun getRegBonuses(translations: Translations): List<RegBonus> =
        cacheRegBonuses.getOrLoadRegBonuses {
            when {
                // Only a Turkish language code selects the Turkey set; every other language gets
                // the default set.
                languageUtils.getLanguage().code == Language.TUR.code -> buildTurkeyRegBonuses(
                    translations
                )
                else -> buildDefaultRegBonuses(translations)
            }
        }

    /**
     * Builds the casino, sport and refusal entries; the refusal entry fills only the named reject
     * title and description.
     */
    private fun buildTurkeyRegBonuses(translations: Translations): List<TurkeyRegBonus> {
        return listOf(
            TurkeyRegBonus(
                RegBonusId.CASINO_ID,
                translations["activeBonus.casinoText.geo_tr"],
                translations["activeBonus.casinoPercent.geo_tr"]
            ), TurkeyRegBonus(
                RegBonusId.SPORT_ID,
                translations["activeBonus.sportText.geo_tr"],
                translations["activeBonus.sportPercent.geo_tr"]
            ), TurkeyRegBonus(
                RegBonusId.REFUSAL_ID,
                rejectTitle = translations["activeBonus.refusal.geo_tr"],
                rejectDesc = translations["activeBonus.refusalText.geo_tr"]
            )
        ).toMutableList()
    }

    private fun buildDefaultRegBonuses(translations: Translations): List<DefaultRegBonus> {
        // The casino and sport entries share this text, which joins two translations with a single
        // space.
        val defaultBonusDescription =
            "${translations["activeBonus.sportPercent"]} ${translations["registration_bonus"]}"
        return listOf(
            DefaultRegBonus(
                RegBonusId.CASINO_ID,
                defaultBonusDescription,
                translations["first_dep.250FS"]
            ),
            DefaultRegBonus(
                RegBonusId.SPORT_ID,
                defaultBonusDescription
            ),
            DefaultRegBonus(
                RegBonusId.REFUSAL_ID,
                rejectText = translations["activeBonus.refusal"]
            )
        ).toMutableList()
    }
}
