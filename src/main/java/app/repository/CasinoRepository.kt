/*
 * Declares two casino contracts. CasinoRepository covers promo codes, freespins, a change stream
 * and cache clearing. CasinoRepository2 extends FilterRepository with tab calls, element lists,
 * game, provider and language queries, and two verification streams. Most filter parameters are
 * nullable, and many default to null, so callers pass only the filters they need.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.casino.CasinoElements
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoGames
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.casino.CasinoProviders
import brarono.app.core.data.model.casino.LiveCasinoLanguages

interface CasinoRepository {
    suspend fun getCasinoPromoCodes(): List<CasinoPromoCode>
    suspend fun getCasinoFreespins(): List<CasinoFreespin>
    /**
     * The stream carries Unit, so collectors learn only that an event happened and must query
     * again for data.
     */
    val casinoUpdates: Flow<Unit>
    fun clearCache()
}

interface CasinoRepository2 : FilterRepository {
    fun openTab(tab: String)
    fun selectTab(tab: String)
    suspend fun getNavigationElements(): List<CasinoElements.Element>
    suspend fun getCategoryElements(): List<CasinoElements.Element>
    suspend fun getSearchElements(): List<CasinoElements.Element>
    suspend fun getTabElements(): List<CasinoElements.Element>
    suspend fun getVirtualSportElements(): List<CasinoElements.Element>
    /**
     * getPopularGames takes a single productType while getTopGames takes a list. Neither has
     * defaults, so both arguments must be given, null included.
     */
    suspend fun getPopularGames(currency: String?, productType: String?): CasinoGames
    suspend fun getTopGames(currency: String?, productTypes: List<String>?): CasinoGames
    suspend fun getNewGames(
        page: Int? = null,
        limit: Int? = null,
        currency: String? = null,
        productType: String? = null
    ): CasinoGames

    suspend fun getRecentlyGames(
        currency: String? = null,
        productType: String? = null,
        updateCache: Boolean = false
    ): CasinoGames

    suspend fun getJackpotGames(currency: String?, productType: String?): CasinoGames
    suspend fun getBlockGames(
        blockId: String,
        currency: String? = null,
        productType: String? = null
    ): CasinoGames

    suspend fun getProviders(
        features: List<Long>? = null,
        categories: List<Long>? = null,
        currency: String? = null,
        productTypes: List<String>? = null,
        languages: List<Long>? = null
    ): CasinoProviders

    /**
     * Unlike the other queries, currency and productTypes are non-null here; only providers may be
     * null.
     */
    suspend fun getLiveCasinoLanguages(
        currency: String,
        productTypes: List<String>,
        providers: List<Long>?
    ): LiveCasinoLanguages

    suspend fun searchProviders(text: String, productTypes: List<String>?): CasinoProviders
    /**
     * Paging defaults to page 1 with limit 10, and every filter defaults to null. Several filters
     * share the type List<Long>, so named arguments keep them from being swapped silently.
     */
    suspend fun getGames(
        page: Int = 1,
        limit: Int = 10,
        providers: List<Long>? = null,
        genres: List<Long>? = null,
        categories: List<Long>? = null,
        features: List<Long>? = null,
        tags: List<Long>? = null,
        currency: String? = null,
        productTypes: List<String>? = null,
        languages: List<Long>? = null,
    ): CasinoGames

    /**
     * text is required, while currency and productTypes have no defaults and must be passed, even
     * as null.
     */
    suspend fun searchGames(
        text: String,
        currency: String?,
        productTypes: List<String>?
    ): CasinoGames

    /**
     * Both verification streams carry plain strings whose content this interface does not define.
     */
    val verificationRequests: Flow<String>
    val verificationResults: Flow<String>
    /**
     * This is separate from CasinoRepository.clearCache; the two interfaces are independent, so
     * each declares its own reset.
     */
    fun resetCache()
}
