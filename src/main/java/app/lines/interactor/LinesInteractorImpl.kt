/*
 * Builds the lists of sport lines that screens show, and passes line, match-stat and odds
 * subscriptions through to the socket layer. Each paged list method turns a SportFilterQuery into
 * filter arguments through sportFilterRepository. It then pulls out super and sub category ids,
 * coming hours and a has-stream flag, turns a 1-based page into an offset, and asks
 * sportRepository for that slice. On the first page of the sport, all and top lists, pinned lines
 * chosen from the full line list are put in front and removed from the fetched slice. Every
 * returned SubLineItem list passes through fillStreamsAvailable, which writes streamsAvailable
 * onto each line in place.
 */
package app.lines.interactor

import app.coroutines.buildAsyncPair
import app.coroutines.chunked
import app.repository.ActivityStateStore
import app.repository.CyberSettingsListener
import app.repository.PerformanceTraceController
import app.repository.SettingsRepository
import app.repository.SocketRepository
import app.repository.SportFilterRepository
import app.repository.SportsRepository
import app.repository.UserSettingsRepository
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import brarono.app.core.data.model.sport.filter.SubCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SuperCategoryFilterArg
import brarono.app.core.data.model.sport.filter.findHasStreamFilterArgs
import brarono.app.core.data.model.sport.filter.getComingHours

/**
 * Members of SoundSettingsInteractor are not written here: Kotlin delegation forwards them all to
 * oneClickInteractor.
 */
class LinesInteractorImpl(
    // Data Sources
    private val sportRepository: SportsRepository,
    private val sportFilterRepository: SportFilterRepository,
    private val socketRepository: SocketRepository,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
    private val appRepository: ActivityStateStore,
    internal val shortcutRepository: CyberSettingsListener,
    private val oneClickInteractor: SoundSettingsInteractor
) : LinesInteractor, SoundSettingsInteractor by oneClickInteractor {

    /**
     * Holds no state, so one instance serves every paged call.
     */
    private val pageMath = PageMath()

    /**
     * Fetches one page of lines for the given sport ids. The filter arguments are reduced to plain
     * values for sportRepository.getLineItems, and stream flags are written on the result before
     * it is returned.
     */
    private suspend fun fetchSportLines(
        isLive: Int,
        ids: List<Long>?,
        filters: List<FilterArg>,
        limit: Int,
        page: Int
    ): List<SubLineItem> {

        // An empty category list becomes null rather than an empty list, so the repository gets no
        // category restriction at all. For example, filters with no SuperCategoryFilterArg give
        // superIds = null, while two such args with ids 4 and 7 give [4, 7].
        val superIds = filters
            .filterIsInstance<SuperCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val subIds = filters
            .filterIsInstance<SubCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        // Despite its name, this holds the coming-hours value from getComingHours and is passed on
        // as comingHours.
        val hasToken = filters.getComingHours()

        // Only the first has-stream argument counts; later ones are ignored, and no such argument
        // leaves hasStream null.
        val hasStreamFilter = filters.findHasStreamFilterArgs().firstOrNull()
        val hasStreamValue = hasStreamFilter?.hasStream

        val offset = pageMath.calculateOffset(
            page = page,
            limit = limit
        )

        val lines = sportRepository.getLineItems(
            type = isLive,
            sportIds = ids,
            superCategoryIds = superIds,
            subCategoryIds = subIds,
            comingHours = hasToken,
            hasStream = hasStreamValue,
            limit = limit,
            offset = offset
        )

        return lines.fillStreamsAvailable()
    }

    /**
     * Picks at most two pinned lines from the whole non-paged line list by applying each filter in
     * memory, then take(2) keeps the first two that pass. With null filterArgs every check is
     * skipped, so the result is simply the first two lines.
     */
    private suspend fun getPinnedItems(
        filterArgs: List<FilterArg>?
    ): List<SubLineItem> {

        // Stream flags are filled on the full list before filtering, so lines that are later
        // dropped are also changed in place.
        val lines = sportRepository.getAllLineItems(false).fillStreamsAvailable()

        return lines
            .filter { item ->

                val superIds = filterArgs
                    ?.filterIsInstance<SuperCategoryFilterArg>()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.categoryId }

                // The category id lists are rebuilt for every item rather than once per call; an
                // empty or absent category filter lets every item through.
                if (superIds != null && item.superCategoryId !in superIds)
                    return@filter false

                val subIds = filterArgs
                    ?.filterIsInstance<SubCategoryFilterArg>()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it.categoryId }

                if (subIds != null && item.subCategoryId !in subIds)
                    return@filter false

                val hours = filterArgs?.getComingHours()

                // beginAt is compared in milliseconds after multiplying by 1000. With hours = 3
                // the limit is now plus 10,800,000 ms, so a line that starts four hours from now
                // is dropped, and one that starts two hours from now is kept.
                if (hours != null &&
                    item.line.beginAt * 1000L >
                    System.currentTimeMillis() + (hours * 60 * 60 * 1000)
                ) return@filter false

                val hasStream =
                    filterArgs?.findHasStreamFilterArgs()?.firstOrNull()?.hasStream

                // Only a filter value of true removes lines without a live stream; false or no
                // has-stream filter keeps them all.
                if (hasStream == true &&
                    !item.line.hasLiveStream
                ) return@filter false

                true
            }
            .take(2)
    }

    /**
     * Same reduction as fetchSportLines, but it uses getTopLineItems and passes neither sport ids
     * nor sub category ids, so SubCategoryFilterArg entries have no effect here.
     */
    private suspend fun fetchTopLines(
        isLive: Int,
        filters: List<FilterArg>,
        limit: Int,
        page: Int
    ): List<SubLineItem> {

        val superIds = filters
            .filterIsInstance<SuperCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val hasToken = filters.getComingHours()

        val hasStreamFilter = filters.findHasStreamFilterArgs().firstOrNull()
        val hasStreamValue = hasStreamFilter?.hasStream

        val offset = pageMath.calculateOffset(
            page = page,
            limit = limit
        )

        val lines = sportRepository.getTopLineItems(
            type = isLive,
            superCategoryIds = superIds,
            comingHours = hasToken,
            hasStream = hasStreamValue,
            limit = limit,
            offset = offset
        )

        return lines.fillStreamsAvailable()
    }

    /**
     * Same as fetchSportLines, except that no sportIds are passed, so lines of every sport are
     * eligible.
     */
    private suspend fun fetchAllLines(
        isLive: Int,
        filters: List<FilterArg>,
        limit: Int,
        page: Int
    ): List<SubLineItem> {

        val superIds = filters
            .filterIsInstance<SuperCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val subIds = filters
            .filterIsInstance<SubCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val hasToken = filters.getComingHours()

        val hasStreamFilter = filters.findHasStreamFilterArgs().firstOrNull()
        val hasStreamValue = hasStreamFilter?.hasStream

        val offset = pageMath.calculateOffset(
            page = page,
            limit = limit
        )

        val lines = sportRepository.getLineItems(
            type = isLive,
            superCategoryIds = superIds,
            subCategoryIds = subIds,
            comingHours = hasToken,
            hasStream = hasStreamValue,
            limit = limit,
            offset = offset
        )

        return lines.fillStreamsAvailable()
    }

    /**
     * Mutates each item's line and returns the same list instance rather than a copy. An empty
     * list is returned unchanged, although isReady is still called once in the non-cyber path.
     */
    private suspend fun List<SubLineItem>.fillStreamsAvailable(
        cyber: Boolean = false
    ): List<SubLineItem> {
        // In cyber mode every line is marked as having streams, without asking appRepository.
        if (cyber) {
            forEach { item ->
                item.line.streamsAvailable = true
            }
            return this
        }
        // Streams availability is asked once for the whole list
        val streamsAvailable = appRepository.isReady()
        forEach { item ->
            item.line.streamsAvailable = streamsAvailable
        }
        return this
    }

    private class PageMath {
        fun calculateOffset(
            page: Int,
            limit: Int
        ): Int {
            // The page is 1-based: page 1 with limit 20 gives offset 0, and page 3 gives 40. Page
            // 0 would give -20.
            return (page - 1) * limit
        }
    }

    // ===============================
    // Subscriptions
    // ===============================

    override fun subscribeLines(lineIds: Set<Long>, tag: String) {
        // The subscription methods pass the line ids and tag straight to socketRepository, with no
        // filtering or batching of their own.
        socketRepository.subscribeLines(lineIds, tag)
    }

    override fun unsubscribeLines(lineIds: Set<Long>, tag: String) {
        socketRepository.unsubscribeLines(lineIds, tag)
    }

    override fun subscribeLineStats(
        lineIds: Set<Long>,
        tag: String
    ): Flow<UpdateLineStats> {
        return socketRepository.observeLineStats(lineIds, tag)
    }

    override fun subscribeMatchStats(
        lineIds: Set<Long>,
        tag: String
    ): Flow<UpdateMatchStatsObject> {
        return socketRepository.observeMatchStats(lineIds, tag)
    }

    override fun subscribeOutcomes(
        lineIds: Set<Long>,
        isCyber: Boolean,
        tag: String
    ): Flow<List<UpdateOddItem>> {
        // Each emitted batch marks every odd with isCyber, gathers the batches arriving within
        // two-second windows, drops windows with nothing in them, and flattens each window into
        // one list. A line and outcome pair that appears more than once in a window is kept only
        // once, as its latest occurrence, so a burst of updates for one outcome reaches the
        // collector as a single item.
        return socketRepository
            .observeOddsForLines(lineIds, tag)
            .map { odds -> odds.onEach { it.isCyber = isCyber } }
            .chunked(timeWindow = 2.toDuration(DurationUnit.SECONDS).inWholeMilliseconds)
            .filterNot { it.isEmpty() }
            .map { chunk -> chunk.flatten().associateBy { it.lineId to it.outcomeId }.values.toList() }
    }

    override fun unsubscribeOutcomes(lineIds: Set<Long>, tag: String) {
        socketRepository.subscribeMatches(lineIds, tag)
    }

    // ===============================
    // Items by sport / category
    // ===============================

    override suspend fun getItems(live: Boolean, sportId: Long, page: Int, limit: Int): List<SubLineItem> {

        // Live maps to 2 and anything else to 1; this value goes to the repository as type.
        val isLiveInt = if (live) 2 else 1
        val sportIds = listOf(sportId)

        val baseFilter = SportFilterQuery(
            type = 3,
            live = live,
            sportId = sportId
        )

        // The filter arguments are read once and shared by both the paged fetch and the pinned
        // selection.
        val filters = sportFilterRepository.getFilterArgs(baseFilter)

        // Only the first page gets pinned lines. Later pages return the fetched slice as it is.
        return if (page == 1) {

            // The pair is destructured in lambda order, so items comes from fetchSportLines and
            // pinned from getPinnedItems. Because take(2) inside getPinnedItems runs before this
            // sport filter, at most two pinned lines remain, and possibly none.
            val (items, pinned) = buildAsyncPair(
                { fetchSportLines(isLiveInt, sportIds, filters, limit, page) },
                { getPinnedItems(filters).filter { p -> p.sportId == sportId } }
            )

            // Pinned lines go first, and fetched lines with the same lineId are removed. For
            // example, pinned ids [5, 9] and fetched ids [3, 5, 7] give [5, 9, 3, 7], so page 1
            // can hold up to limit + 2 items.
            pinned + items.filter { item ->
                pinned.none { p -> p.line.lineId == item.line.lineId }
            }

        } else {
            fetchSportLines(isLiveInt, sportIds, filters, limit, page)
        }
    }

    override suspend fun getSubCategoryItems(lineType: Int?, sport: Long?, category: Long, subCategory: Long, limit: Int): List<SubLineItem> {

        // A sport of -1 or null means no sport restriction; any other value becomes a one-element
        // list.
        val sportIds = sport
            ?.takeIf { it != -1L }
            ?.let { listOf(it) }

        // A lineType of -1 is treated like null and sent as no type.
        val safeIsLive = lineType?.takeIf { it != -1 }

        val (pinned, normal) = buildAsyncPair(
            {
                // No filter arguments are used, so the pinned pick is the first two lines overall,
                // narrowed afterwards to this sport and sub category. The comparison uses the raw
                // sport value, not the -1-cleared one.
                getPinnedItems(filterArgs = null)
                    .filter { it.sportId == sport && it.subCategoryId == subCategory }
            },
            {
                // No offset is passed, so this is not paged; only limit bounds the result.
                sportRepository
                    .getLineItems(
                        type = safeIsLive,
                        sportIds = sportIds,
                        superCategoryIds = listOf(category),
                        subCategoryIds = listOf(subCategory),
                        limit = limit
                    )
                    .fillStreamsAvailable()
            }
        )

        return pinned + normal.filter { item ->
            pinned.none { it.line.lineId == item.line.lineId }
        }
    }

    /**
     * Type 2 is the same value that live maps to elsewhere. The fetch is limited to ten cyber
     * lines, all marked as having streams.
     */
    override suspend fun getCyberHomeLiveItems(): List<SubLineItem> {
        return sportRepository
            .getLineItems(
                type = 2,
                sportType = "cyber",
                limit = 10
            )
            .fillStreamsAvailable(cyber = true)
    }

    /**
     * When profileRepository.isDarkTheme() is false, no fetch is made and the list is empty.
     * Otherwise the first ten favorites are fetched without sub category entries.
     */
    override suspend fun getHomeFavoriteItems(cyber: Boolean): List<SubLineItem> {
        val favorites =
            if (!profileRepository.isDarkTheme()) {
                emptyList()
            } else {
                getFavoriteItems(
                    page = 1,
                    favoritesOffset = 0,
                    limit = 10,
                    cyber = cyber,
                    withSubCategory = false
                )
            }

        // An empty result always ends with onFavoritesEmpty(cyber, false). When favorites were
        // actually fetched and came back empty, getFavoriteItems has already called
        // onFavoritesEmpty(cyber, true) first, so setCyberMode runs twice and showCyberMode runs
        // once.
        withContext(Dispatchers.IO) {
            if (favorites.isEmpty()) {
                onFavoritesEmpty(cyber, false)
            }
        }
        return favorites
    }

    /**
     * setCyberMode runs on every call; showCyberMode runs only when removeShortcut is true.
     */
    override fun onFavoritesEmpty(isCyber: Boolean, removeShortcut: Boolean) {
        if (removeShortcut)
            shortcutRepository.showCyberMode(isCyber)
        sportRepository.setCyberMode(isCyber)
    }

    /**
     * Works like getItems but with no sport restriction, and the pinned lines are not narrowed by
     * sport.
     */
    override suspend fun getAllItems(live: Boolean, page: Int, limit: Int): List<SubLineItem> {

        val isLiveInt = if (live) 2 else 1

        val baseFilter = SportFilterQuery(
            type = 2,
            live = live
        )

        val filters = sportFilterRepository.getFilterArgs(baseFilter)

        return if (page == 1) {

            // Here the first lambda is the pinned lookup, so the destructuring order is the
            // reverse of getItems.
            val (pinned, items) = buildAsyncPair(
                { getPinnedItems(filters) },
                { fetchAllLines(isLiveInt, filters, limit, page) }
            )

            pinned + items.filter { item ->
                pinned.none { p -> p.line.lineId == item.line.lineId }
            }

        } else {
            fetchAllLines(isLiveInt, filters, limit, page)
        }
    }

    /**
     * Repeats the fetchAllLines reduction but adds the cyber sport type. There is no pinned merge,
     * even on page 1, and every line is marked as having streams.
     */
    override suspend fun getAllCyberItems(live: Boolean, page: Int, limit: Int): List<SubLineItem> {

        val cyberShortcut = "cyber"
        val isLiveInt = if (live) 2 else 1

        val baseFilter = SportFilterQuery(
            type = 2,
            live = live,
            cyber = true
        )

        val filters = sportFilterRepository.getFilterArgs(baseFilter)

        val superIds = filters
            .filterIsInstance<SuperCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val subIds = filters
            .filterIsInstance<SubCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val hasToken = filters.getComingHours()
        val hasStreamFilter = filters.findHasStreamFilterArgs().firstOrNull()
        val hasStreamValue = hasStreamFilter?.hasStream

        val offset = pageMath.calculateOffset(
            page = page,
            limit = limit
        )

        // The cyber sport type together with the filtered categories restricts the rows, and the
        // offset follows the same 1-based paging as the other lists.
        return sportRepository
            .getLineItems(
                type = isLiveInt,
                superCategoryIds = superIds,
                subCategoryIds = subIds,
                sportType = cyberShortcut,
                comingHours = hasToken,
                hasStream = hasStreamValue,
                limit = limit,
                offset = offset
            )
            .fillStreamsAvailable(cyber = true)
    }

    /**
     * Same as getAllCyberItems, restricted to one sport id, with the filter query built for that
     * sport.
     */
    override suspend fun getCyberItems(live: Boolean, sportId: Long, page: Int, limit: Int): List<SubLineItem> {

        val cyberShortcut = "cyber"
        val isLiveInt = if (live) 2 else 1
        val sportIds = listOf(sportId)

        val baseFilter = SportFilterQuery(
            type = 3,
            live = live,
            sportId = sportId,
            cyber = true
        )

        val filters = sportFilterRepository.getFilterArgs(baseFilter)

        val superIds = filters
            .filterIsInstance<SuperCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val subIds = filters
            .filterIsInstance<SubCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        val hasToken = filters.getComingHours()
        val hasStreamFilter = filters.findHasStreamFilterArgs().firstOrNull()
        val hasStreamValue = hasStreamFilter?.hasStream

        val offset = pageMath.calculateOffset(
            page = page,
            limit = limit
        )

        return sportRepository
            .getLineItems(
                type = isLiveInt,
                sportIds = sportIds,
                superCategoryIds = superIds,
                subCategoryIds = subIds,
                sportType = cyberShortcut,
                comingHours = hasToken,
                hasStream = hasStreamValue,
                limit = limit,
                offset = offset
            )
            .fillStreamsAvailable(cyber = true)
    }

    /**
     * On page 1 the two pinned lines come first and are removed from the top slice, as in
     * getAllItems.
     */
    override suspend fun getTopItems(live: Boolean, page: Int, limit: Int): List<SubLineItem> {

        val isLiveInt = if (live) 2 else 1

        val baseFilter = SportFilterQuery(
            type = 1,
            live = live
        )

        val filters = sportFilterRepository.getFilterArgs(baseFilter)

        return if (page == 1) {

            // topItems holds the pinned lines, not the top lines; the top lines come back as
            // items.
            val (topItems, items) = buildAsyncPair(
                { getPinnedItems(filters) },
                { fetchTopLines(isLiveInt, filters, limit, page) }
            )

            topItems + items.filter { item ->
                topItems.none { p -> p.line.lineId == item.line.lineId }
            }

        } else {
            fetchTopLines(isLiveInt, filters, limit, page)
        }
    }

    /**
     * Fetches featured lines, optionally limited to the cyber sport type. On the first page, an
     * empty result also switches cyber mode off through onFavoritesEmpty, with the shortcut step
     * included.
     */
    override suspend fun getFavoriteItems(page: Int, favoritesOffset: Int, limit: Int, cyber: Boolean, withSubCategory: Boolean): List<SubLineItem> {

        val shortcut = if (cyber) "cyber" else null

        // The extra favoritesOffset shifts the window back. For example, page 2, limit 10 and
        // favoritesOffset 3 give 10 - 3 = 7.
        val offset = pageMath.calculateOffset(page = page, limit = limit) - favoritesOffset

        val favoriteItems = sportRepository.getFeaturedLineItems(
            sportType = shortcut,
            limit = limit,
            offset = offset
        )

        // The empty check looks at the raw repository result, before the inFavorites filter below.
        // A page that empties only after filtering does not trigger it.
        if (page == 1)
            if (favoriteItems.isEmpty()) {
                withContext(Dispatchers.IO) {
                    onFavoritesEmpty(cyber, true)
                }
            }

        // With withSubCategory false, only lines whose inFavorites flag is set survive.
        val filteredItems =
            if (withSubCategory) {
                favoriteItems
            } else {
                favoriteItems.filter { it.line.inFavorites }
            }

        return filteredItems
            .fillStreamsAvailable(cyber = cyber)
    }

    /**
     * Ten top lines of type 2, with stream flags taken from appRepository.isReady().
     */
    override suspend fun getHomeLiveItems(): List<SubLineItem> {
        return sportRepository.getTopLineItems(
            type = 2,
            limit = 10
        )
            .fillStreamsAvailable()
    }

    /**
     * Same as getHomeLiveItems, but with type 1, the value non-live maps to elsewhere.
     */
    override suspend fun getHomePregameItems(): List<SubLineItem> {
        return sportRepository.getTopLineItems(
            type = 1,
            limit = 10
        )
            .fillStreamsAvailable()
    }

    /**
     * The cyber counterpart of getHomePregameItems. It uses getLineItems with the cyber sport
     * type, and every line is marked as having streams.
     */
    override suspend fun getCyberHomePregameItems(): List<SubLineItem> {
        return sportRepository
            .getLineItems(
                type = 1,
                sportType = "cyber",
                limit = 10
            )
            .fillStreamsAvailable(cyber = true)
    }

    // ===============================
    // Search
    // ===============================

    override suspend fun searchItems(token: String, cyber: Boolean): Pair<List<SubLineItem>, List<SubLineItem>> {
        // The first list holds up to 100 matches for the token; the second is getCyberLineItems
        // for the cyber flag, unrelated to the token. Both lists are stream-filled with the same
        // cyber flag.
        return buildAsyncPair(
            {
                sportRepository
                    .searchLineItems(token, 100)
                    .fillStreamsAvailable(cyber = cyber)
            },
            {
                sportRepository
                    .getCyberLineItems(isCyber = cyber)
                    .fillStreamsAvailable(cyber = cyber)
            }
        )
    }

    // ===============================
    // Utils
    // ===============================

    override fun isLoading(): Boolean {
        // Returns the isSportsMenuExpanded setting as it is.
        return settingsRepository.isSportsMenuExpanded()
    }

    override fun reset() {
        // Only sportRepository's cache is cleared; subscriptions and filters are untouched.
        sportRepository.clearCache()
    }

    override fun isSubscribed(): Boolean {
        return profileRepository.isDarkTheme()
    }

    override fun setStatus(status: String) {
        // The given status is passed on as the result of the matches list trace.
        firebasePerformanceRepository.stopMatchesListTrace(status)
    }

    override fun setTitle(title: String) {
        sportRepository.setTitle(title)
    }

    /**
     * Ends the matches list, main show and home screen traces, all with the status "error".
     */
    override fun refresh() {
        firebasePerformanceRepository.stopMatchesListTrace("error")
        firebasePerformanceRepository.stopMainShowTrace("error")
        firebasePerformanceRepository.stopHomeScreenTrace("error")
    }
}
