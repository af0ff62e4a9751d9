/*
 * Declares the line-data contract on top of SoundSettingsInteractor. Suspend fetches return
 * SubLineItem lists for live, pregame, cyber, top, favorite, home and search views. Subscriptions
 * are keyed by a set of line ids plus a tag string. The stats and outcome subscriptions return
 * Flows, while subscribeLines returns nothing and is paired with unsubscribeLines.
 */
package app.lines.interactor

import interactors.SoundSettingsInteractor
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.socket.updateline.UpdateLineStats
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.sport.SubLineItem

interface LinesInteractor : SoundSettingsInteractor {

    fun isLoading(): Boolean

    fun setTitle(title: String)

    fun setStatus(status: String)

    fun subscribeLines(lineIds: Set<Long>, tag: String)

    fun subscribeLineStats(lineIds: Set<Long>, tag: String): Flow<UpdateLineStats>

    fun subscribeMatchStats(lineIds: Set<Long>, tag: String): Flow<UpdateMatchStatsObject>

    /**
     * Unlike the other subscriptions, this one also takes the cyber flag.
     */
    fun subscribeOutcomes(lineIds: Set<Long>, isCyber: Boolean, tag: String): Flow<List<UpdateOddItem>>

    fun unsubscribeOutcomes(lineIds: Set<Long>, tag: String)

    fun unsubscribeLines(lineIds: Set<Long>, tag: String)

    fun refresh(): Unit

    fun reset()

    /**
     * Returns two SubLineItem lists as a Pair; which list holds which results is set by the
     * implementation.
     */
    suspend fun searchItems(token: String, cyber: Boolean): Pair<List<SubLineItem>, List<SubLineItem>>

    /**
     * Takes both a page and a separate favoritesOffset; withSubCategory defaults to true when
     * callers omit it.
     */
    suspend fun getFavoriteItems(page: Int, favoritesOffset: Int, limit: Int, cyber: Boolean, withSubCategory: Boolean = true): List<SubLineItem>

    suspend fun getItems(live: Boolean, sportId: Long, page: Int, limit: Int): List<SubLineItem>

    suspend fun getAllItems(live: Boolean, page: Int, limit: Int): List<SubLineItem>

    suspend fun getTopItems(live: Boolean, page: Int, limit: Int): List<SubLineItem>

    suspend fun getAllCyberItems(live: Boolean, page: Int, limit: Int): List<SubLineItem>

    suspend fun getCyberItems(live: Boolean, sportId: Long, page: Int, limit: Int): List<SubLineItem>

    /**
     * Has no page parameter, only a limit; lineType and sport may be null while category and
     * subCategory are required.
     */
    suspend fun getSubCategoryItems(lineType: Int?, sport: Long?, category: Long, subCategory: Long, limit: Int): List<SubLineItem>

    suspend fun getHomePregameItems(): List<SubLineItem>

    suspend fun getHomeLiveItems(): List<SubLineItem>

    suspend fun getCyberHomePregameItems(): List<SubLineItem>

    suspend fun getCyberHomeLiveItems(): List<SubLineItem>

    suspend fun getHomeFavoriteItems(cyber: Boolean): List<SubLineItem>

    fun isSubscribed(): Boolean
    /**
     * removeShortcut defaults to true; the onFavoritesEmptySuspend extension explicitly passes
     * false.
     */
    fun onFavoritesEmpty(isCyber: Boolean, removeShortcut: Boolean = true)
}
