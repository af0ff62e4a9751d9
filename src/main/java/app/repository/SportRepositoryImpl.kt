package app.repository

import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.Logger
import api.LineApi
import app.cache.store.SubLineItemCache
import app.core.common.MarketKeys
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.sport.Line
import brarono.app.core.data.model.sport.LineHierarchy
import brarono.app.core.data.model.sport.Sport
import brarono.app.core.data.model.sport.SubCategory
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.WebSportUrl
import scoring.ScoreMapper

/**
 * Implementation of the SportsRepository interface that handles sports betting data operations
 * It manages sports categories, fixtures, caching and API interactions
 *
 * @property sportApi Interface for making sport-related API calls
 * @property cacheSubLineItem Service for caching sport fixtures
 */
class SportRepositoryImpl(
    private val sportApi: LineApi,
    private val cacheSubLineItem: SubLineItemCache,
) : SportsRepository {
    /**
     * extraBufferCapacity = 1 lets tryEmit succeed without suspending when no collector is ready;
     * with a full buffer and slow collectors, further tryEmit calls return false and the signal is
     * dropped. No replay, so late subscribers miss earlier emissions.
     */
    private val _cyberTopLinesRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val cyberTopLinesRefresh = _cyberTopLinesRefresh.asSharedFlow()
    private val _topSportsItemRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val topSportsItemRefresh = _topSportsItemRefresh.asSharedFlow()

    /**
     * Without replay, a collector subscribing after setSelectedSportType receives only later
     * titles.
     */
    private val _title = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val title = _title.asSharedFlow()

    /**
     * Same buffering as above: the latest value is not replayed to new collectors.
     */
    private val _activeSports = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val activeSports = _activeSports.asSharedFlow()

    // Soft reference cache for the top lines loaded for search
    private var cacheCyberTopLines: SoftReference<List<SubLineItem>>? = null
    private var cacheTime = 0L
    private var cacheIsCyber = false

    /**
     * Boolean extension function that converts a nullable Boolean to nullable Integer
     * @return Int? Converts true to 1, false to 0, and null to null
     */
    private fun Boolean?.toInt() = when (this) {
        null -> null
        true -> 1
        false -> 0
    }

    /**
     * Maps sport API response data to list of sub-line items with additional metadata
     *
     * @param linesHierarchy The hierarchical API response containing sports fixtures data
     * @param pinned Flag indicating if items should be marked as pinned (default: false)
     * @param lineType Optional line type filter, other types are skipped
     * @param isSearching Flag indicating if the items are built for search results
     * @param includedAliases Outcome aliases that are kept on each line
     * @return List of sub-line items with associated sport and category information
     */
    private fun mapApiSportsListToSubLineItems(
        linesHierarchy: LineHierarchy,
        pinned: Boolean = false,
        lineType: Int? = null,
        isSearching: Boolean = false,
        includedAliases: List<String> = MarketKeys.keysFor(false),
    ): List<SubLineItem> {
        val subLineItems = mutableListOf<SubLineItem>()

        for (typeLines in linesHierarchy.linesHierarchy) {
            // Skip type if parameter is set and doesn't match
            if (lineType != null && lineType != typeLines.type) {
                continue
            }

            for (sport in typeLines.sports) {
                for (superCategory in sport.superCategories) {
                    for (subCategory in superCategory.subCategories) {
                        for (line in subCategory.lines) {
                            // The line carries the type of its enclosing group, overwriting
                            // whatever value it had.
                            line.lineType = typeLines.type

                            // Keep only outcomes whose alias is in includedAliases
                            line.outcomes.removeAll { outcome ->
                                outcome.alias !in includedAliases
                            }

                            // Set outcome type titles based on alias
                            val translations = sport.aliasTranslations
                            line.outcomes.forEach { childOutcome ->
                                childOutcome.typeTitle = translations[childOutcome.alias] ?: ""
                            }

                            val scoreType = ScoreMapper.resolver.scoreTypeFor(
                                sportCode = sport.code,
                                periodCode = line.matchPeriodCode,
                                count = line.matchPeriodNumber,
                                overtimeScore = line.stat?.overtimeScore,
                                penaltiesScore = line.stat?.afterPenaltiesScore,
                                halfTime = line.stat?.halfTime,
                                firstHalfExtraTimeScore = line.stat?.firstHalfExtraTimeScore,
                                secondHalfExtraTimeScore = line.stat?.secondHalfExtraTimeScore
                            )
                            subLineItems.add(
                                SubLineItem(
                                    superCategoryId = superCategory.id,
                                    superCategoryTitle = superCategory.title,
                                    subCategoryId = subCategory.id,
                                    subCategoryTitle = if (pinned || isSearching) subCategory.titleOld else subCategory.title,
                                    subIsInFavourites = subCategory.inFavorites,
                                    line = line as Line<Outcome>,
                                    sportId = sport.id ?: 0L,
                                    sportIcon = sport.icon,
                                    sportTitle = sport.title,
                                    isPinned = pinned,
                                    matchPeriodTitleRes = scoreType
                                )
                            )
                        }
                    }
                }
            }
        }

        // Returns a read-only copy so callers cannot add to the working list.
        return subLineItems.toList()
    }

    override suspend fun getWebSportUrl(name: String, mode: String, currency: String): WebSportUrl =
        sportApi.getCasinoGameUrl(name, mode, currency)

    override fun getReloadEvents(): SharedFlow<Unit> = topSportsItemRefresh

    override fun clearCache() {
        // Setting the time to zero makes the age check fail on the next call even if the reference
        // were restored, forcing a reload.
        cacheCyberTopLines = null
        cacheTime = 0L
    }

    override fun setTitle(title: String) {
        _title.tryEmit(title)
    }

    override suspend fun getSports(
        type: Int?,
        sportType: String?,
    ): List<Sport> {
        return sportApi.getLeftMenuCategories(
           lineType = type,
           sportType = sportType,

        )
    }

    override suspend fun searchLineItems(query: String, limit: Int): List<SubLineItem> {
        // Failures propagate; search results use titleOld for sub-category titles.
        val linesHierarchy = sportApi.searchLines(
            teamName = query,
            limit = limit,
        )
        return mapApiSportsListToSubLineItems(linesHierarchy, isSearching = true)
    }

    /**
     * Fetches the currently selected sport type title as reactive flow
     *
     * @return Flow emitting updates to the selected sport type title
     */
    override fun getSelectedSportType(): SharedFlow<String> = title

    /**
     * Fetches all fixtures with pinned flag enabled, returning from cache if available
     *
     * @param updateCache Flag to force refresh from API instead of cache
     * @return List of sport fixtures from cache or API, the cached items if the request fails
     */
    override suspend fun getAllLineItems(updateCache: Boolean): List<SubLineItem> {
        val cacheItems = cacheSubLineItem.load()
        // An empty cache is treated as a miss, so an empty result is re-fetched on every call even
        // without updateCache.
        if (cacheItems.isNotEmpty() && !updateCache) {
            Logger.instance.log("load pinned items from cache: ${cacheItems.size}")
            return cacheItems
        }

        val fetchedSports = try {
            val linesHierarchy = sportApi.getPinnedLines(
                sportId = null,
                superCategoryId = null,
                subCategoryId = null
            )
            mapApiSportsListToSubLineItems(linesHierarchy, pinned = true)
        } catch (e: Exception) {
            Logger.instance.log("load pinned items failed: ${e.message}")
            return cacheItems
        }

        // Only a successful request overwrites the saved items.
        cacheSubLineItem.save(fetchedSports)
        Logger.instance.log("load pinned items from network: ${fetchedSports.size}")
        return fetchedSports
    }

    override fun getLoadingState(): SharedFlow<Boolean> = activeSports

    override suspend fun getLineItems(
        type: Int?,
        sportIds: List<Long>?,
        superCategoryIds: List<Long>?,
        subCategoryIds: List<Long>?,
        sportType: String?,
        comingHours: Int?,
        hasStream: Boolean?,
        limit: Int,
        offset: Int?
    ): List<SubLineItem> {
        return try {
            val linesHierarchy = sportApi.getLines(
                lineType = type,
                superCategoryIds = superCategoryIds,
                subCategoryIds = subCategoryIds,
                sportIds = sportIds,
                sportType = sportType,
                comingHours = comingHours,
                hasStream = hasStream.toInt(),
                limit = limit,
                offset = offset
            )
            // lineType = type drops groups whose type differs from the requested one, in addition
            // to the server-side filter.
            mapApiSportsListToSubLineItems(
                linesHierarchy,
                lineType = type,
                includedAliases = MarketKeys.keysFor(sportType == "cyber")
            )
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun setSportsEnabled(enabled: Boolean) {
        _activeSports.tryEmit(enabled)
    }

    override suspend fun getFeaturedLineItems(
        sportType: String?,
        limit: Int,
        offset: Int?
    ): List<SubLineItem> {
        // Unlike getLineItems, failures here propagate to the caller.
        val linesHierarchy = sportApi.getFavoriteLines(
            lineType = null,
            sportType = sportType,
            limit = limit,
            offset = offset
        )
        return mapApiSportsListToSubLineItems(
            linesHierarchy,
            includedAliases = MarketKeys.keysFor(sportType == "cyber")
        )
    }

    override suspend fun getTopLineItems(
        type: Int?,
        superCategoryIds: List<Long>?,
        subCategoryIds: List<Long>?,
        comingHours: Int?,
        hasStream: Boolean?,
        limit: Int?,
        offset: Int?
    ): List<SubLineItem> {
        return try {
            val linesHierarchy = sportApi.getTopLines(
                lineType = type,
                superCategoryIds = superCategoryIds,
                subCategoryIds = subCategoryIds,
                comingHours = comingHours,
                hasStream = hasStream.toInt(),
                limit = limit,
                offset = offset
            )
            // Regular alias set is used, since this method has no sportType.
            mapApiSportsListToSubLineItems(linesHierarchy, lineType = type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Sets the reload trigger state that causes the flow to emit a new value
     *
     * @param isCyber Flag selecting the dalnodor reload flow instead of the regular one
     */
    override fun setCyberMode(isCyber: Boolean) {
        if (isCyber) {
            // Cyber and regular reloads use separate flows so each screen reacts only to its own
            // trigger.
            _cyberTopLinesRefresh.tryEmit(Unit)
        } else {
            _topSportsItemRefresh.tryEmit(Unit)
        }
    }

    override fun getCacheUpdates(): SharedFlow<Unit> {
        return cyberTopLinesRefresh
    }

    override suspend fun getSubCategories(
        type: Int?,
        superCategoryId: Long,
    ): List<SubCategory> {
        return sportApi.getSubCategories(superCategoryId = superCategoryId, lineType = type)
    }

    // Returns the cached items while they are younger than two minutes
    override suspend fun getCyberLineItems(
        isCyber: Boolean,
    ): List<SubLineItem> {
        // One slot holds the last loaded flavour; a different flavour, or a soft reference cleared
        // by the garbage collector, causes a reload.
        val cached = cacheCyberTopLines?.get()
        return if (cached != null && cacheIsCyber == isCyber && System.currentTimeMillis() - cacheTime < 2 * 60 * 1000) {
            cached
        } else {
            loadTopForSearchAndSaveToCache(isCyber)
        }
    }

    /**
     * Loads top sports fixtures from API and caches the result for future use
     *
     * @param isCyber Flag selecting dalnodor lines instead of the regular top lines
     */
    private suspend fun loadTopForSearchAndSaveToCache(isCyber: Boolean): List<SubLineItem> {
        val tops = try {
            if (isCyber) {
                // Cyber lines request ten items with the cyber alias set; the regular branch below
                // requests five top lines.
                val linesHierarchy = sportApi.getLines(
                    lineType = null,
                    superCategoryIds = null,
                    subCategoryIds = null,
                    sportType = "cyber",
                    comingHours = null,
                    hasStream = null,
                    sportIds = null,
                    limit = 10,
                    offset = null
                )
                mapApiSportsListToSubLineItems(
                    linesHierarchy,
                    includedAliases = MarketKeys.keysFor(true)
                )
            } else {
                val linesHierarchy = sportApi.getTopLines(
                    lineType = null,
                    superCategoryIds = null,
                    subCategoryIds = null,
                    comingHours = null,
                    hasStream = null,
                    limit = 5,
                    offset = null
                )
                mapApiSportsListToSubLineItems(linesHierarchy)
            }
        } catch (e: Exception) {
            emptyList<SubLineItem>()
        }

        // A failed request still stores an empty list and stamps the time, so failures are also
        // served from cache for two minutes. The list is held softly and may be dropped under
        // memory pressure.
        cacheCyberTopLines = SoftReference(tops)
        cacheIsCyber = isCyber
        cacheTime = System.currentTimeMillis()
        return tops
    }
}
