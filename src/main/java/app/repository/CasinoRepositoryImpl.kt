/*
 * Serves casino data by passing most calls straight to CasinoApi, returning a few fixed element
 * lists built in code, and keeping one cached copy of the recently played games. getRecentlyGames
 * reads that copy and reloads it through loadRecentlyGamesAndSaveToCache when it is missing, too
 * old or a refresh is asked for; resetCache empties it. selectTab feeds verificationResults and
 * openTab feeds verificationRequests, so a tab is seen only by collectors already subscribed when
 * it is sent.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import api.CasinoApi
import java.lang.ref.SoftReference
import brarono.app.core.data.model.casino.CasinoElements
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.CasinoProviders
import brarono.app.core.data.model.casino.LiveCasinoLanguages

class CasinoRepositoryImpl(
    private val casinoApi: CasinoApi
) : FilterArgRepository(), CasinoRepository2 {

    private var cachedGames: SoftReference<CasinoGames>? = null
    private var cachedGamesTime: Long = 0
    /**
     * No replay and one extra buffer slot: tryEmit hands a tab to current collectors without
     * suspending, and a tab sent while nobody collects is not kept for later collectors.
     */
    private val featureTabs = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Held through a SoftReference, so the garbage collector may clear it under memory pressure;
     * get() then returns null and getRecentlyGames reloads.
     */
    private var recentGames: SoftReference<CasinoGames>? = null
    /**
     * Time of the last load in milliseconds; the 0 set by resetCache makes any current time look
     * older than CACHE_MAX_AGE.
     */
    private var recentGamesTime: Long = 0
    override val verificationResults: Flow<String> = featureTabs.asSharedFlow()
    /**
     * Same setup as featureTabs, but fed by openTab and read through verificationRequests.
     */
    private val genreTabs = MutableSharedFlow<String>(extraBufferCapacity = 1)
    override val verificationRequests: Flow<String> = genreTabs.asSharedFlow()

    /**
     * Built in code with fixed ids and names, so no request is made.
     */
    override suspend fun getNavigationElements() = listOf(
        CasinoElements.Element(89, "opposite"),
        CasinoElements.Element(3, "poker"),
        CasinoElements.Element(7, "blackjack"),
        CasinoElements.Element(11, "baccarat"),
        CasinoElements.Element(4, "other")
    )

    /**
     * Delegates to CasinoApi.getTopGames, passing both filters unchanged.
     */
    override suspend fun getJackpotGames(currency: String?, productType: String?): CasinoGames {
        return casinoApi.getTopGames(currency, productType)
    }

    override suspend fun getPopularGames(currency: String?, productType: String?): CasinoGames {
        return casinoApi.getRecommendedGames(currency, productType)
    }

    override suspend fun getBlockGames(blockId: String, currency: String?, productType: String?): CasinoGames {
        return casinoApi.getBlockGames(blockId, currency, productType)
    }

    override suspend fun getTabElements(): List<CasinoElements.Element> {
        return casinoApi.getFeatures().elements
    }

    override suspend fun getCategoryElements(): List<CasinoElements.Element> {
        return casinoApi.getGenres().elements
    }

    override suspend fun getNewGames(page: Int?, limit: Int?, currency: String?, productType: String?): CasinoGames {
        return casinoApi.getNewGames(page, limit, currency, productType)
    }

    /**
     * Backed by CasinoApi.getForYouGames; getTopGames on the API is the call getJackpotGames uses.
     */
    override suspend fun getTopGames(currency: String?, productTypes: List<String>?): CasinoGames {
        return casinoApi.getForYouGames(currency, productTypes)
    }

    override suspend fun getSearchElements() = listOf(
        CasinoElements.Element(6, "bingo"),
        CasinoElements.Element(9, "keno"),
        CasinoElements.Element(10, "scratch_card"),
        CasinoElements.Element(8, "other")
    )

    override fun selectTab(tab: String) {
        // The Boolean from tryEmit is ignored, so a tab that finds the buffer slot still taken by
        // a busy collector is not delivered.
        featureTabs.tryEmit(tab)
    }

    override fun openTab(tab: String) {
        genreTabs.tryEmit(tab)
    }

    /**
     * Clears the games cache and the recently played cache with its timestamp.
     */
    override fun resetCache() {
        cachedGames = null
        cachedGamesTime = 0
        recentGames = null
        recentGamesTime = 0
    }

    private suspend fun loadRecentlyGamesAndSaveToCache(currency: String?, productType: String?): CasinoGames {
        // Always goes to the network; the result is stored before the time is stamped, so the age
        // check measures from this load.
        val recentGames = casinoApi.getRecentGames(currency, productType)
        this.recentGames = SoftReference(recentGames)
        this.recentGamesTime = System.currentTimeMillis()
        return recentGames
    }

    override suspend fun getRecentlyGames(currency: String?, productType: String?, updateCache: Boolean): CasinoGames {
        val currentCache = recentGames?.get()
        // Reloads when the soft reference is empty, the copy is CACHE_MAX_AGE old or older, or
        // updateCache is true; e.g. loaded at 1,000 ms and read at 121,000 ms gives an age of
        // 120,000, which equals the limit and reloads. One copy is kept, so a hit returns the last
        // loaded games whatever currency and productType this call passes.
        return if (currentCache == null || System.currentTimeMillis() - recentGamesTime >= CACHE_MAX_AGE || updateCache) {
            loadRecentlyGamesAndSaveToCache(currency, productType)
        } else {
            currentCache
        }
    }

    override suspend fun getVirtualSportElements(): List<CasinoElements.Element> = listOf(
        CasinoElements.Element(52, "horse_racing"),
        CasinoElements.Element(54, "dog_racing"),
        CasinoElements.Element(56, "soccer"),
        CasinoElements.Element(58, "tennis"),
        CasinoElements.Element(60, "racing"),
        CasinoElements.Element(62, "other")
    )

    override suspend fun getLiveCasinoLanguages(currency: String, productTypes: List<String>, providers: List<Long>?): LiveCasinoLanguages {
        return casinoApi.getLiveCasinoLanguages(currency, productTypes, providers)
    }

    override suspend fun getGames(
        page: Int,
        limit: Int,
        providers: List<Long>?,
        genres: List<Long>?,
        categories: List<Long>?,
        features: List<Long>?,
        tags: List<Long>?,
        currency: String?,
        productTypes: List<String>?,
        languages: List<Long>?
    ): CasinoGames {
        return casinoApi.getCasinoGames(page, limit, providers, genres, categories, features, tags, currency, productTypes, languages)
    }

    override suspend fun searchGames(text: String, currency: String?, productTypes: List<String>?): CasinoGames {
        return casinoApi.searchGames(text, currency, productTypes)
    }

    override suspend fun searchProviders(text: String, productTypes: List<String>?): CasinoProviders {
        // Only the search text and productTypes are passed; the other getProviders parameters keep
        // the defaults CasinoApi declares.
        return casinoApi.getProviders(text, productTypes = productTypes)
    }

    override suspend fun getProviders(
        features: List<Long>?,
        categories: List<Long>?,
        currency: String?,
        productTypes: List<String>?,
        languages: List<Long>?
    ): CasinoProviders {
        return casinoApi.getProviders(
            features = features,
            categories = categories,
            currency = currency,
            productTypes = productTypes,
            languages = languages
        )
    }

    private companion object {
        /**
         * Two minutes in milliseconds: 2 × 60 × 1000 = 120,000.
         */
        private const val CACHE_MAX_AGE = 2 * 60 * 1000
    }
}
