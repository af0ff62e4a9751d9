/*
 * Builds the two fixed filter groups for bet history, origin and status, from constant id-to-label
 * maps. loadFilterGroup returns whichever group the requested class asks for, with the query's
 * current selection applied to it. Both builders follow the same steps: they create one
 * SelectableFilter per map entry, set first/last flags from its position, and attach a titled
 * header.
 */
package history.filter

import android.content.Context
import app.core.resources.StringRes
import app.filter.common.BaseFilterInteractor
import app.repository.HistoryRepository
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.SelectableFilter
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import brarono.app.core.data.model.history.filter.OriginFilterArg
import brarono.app.core.data.model.history.filter.StatusFilterArg

class BetRepository(historyRepository: HistoryRepository) :
    BaseFilterInteractor<HistoryFilterQuery>(historyRepository) {

    private companion object {
        /**
         * linkedMapOf keeps insertion order, so the filters appear in the order written here, and
         * the first/last flags fall on the first and last entries.
         */
        private val originFilters = linkedMapOf(
            "brarono" to StringRes.historyOriginBets,
            "toto" to StringRes.historyOriginToto
        )

        private val statusFilters = linkedMapOf(
            "open" to StringRes.historyStatusOpen,
            "win" to StringRes.historyStatusWin,
            "lose" to StringRes.historyStatusLose,
            "rejected" to StringRes.historyStatusRejected,
            "cash_out" to StringRes.historyStatusCashOut
        )
    }

    private fun buildOriginFilterGroup(): FilterGroup {
        val filterList = ArrayList<SelectableFilter>().apply {
            // Each entry becomes an anonymous SelectableFilter whose title is read from the string
            // resource only once a Context is passed in. With two origins, index 0 gets
            // isFirstInList and index 1 gets isLastInList. A single-entry map would set both flags
            // on the same item.
            originFilters.entries.forEachIndexed { index, (originId, label) ->
                add(object : SelectableFilter(OriginFilterArg(originId)) {
                    override fun provideTitle(context: Context): CharSequence {
                        return context.getString(label)
                    }
                }.apply {
                    isFirstInList = index == 0
                    isLastInList = index == originFilters.size - 1
                })
            }
        }

        val title = StringRes.historyOriginTitle
        val header = FilterGroupHeader(titleResId = title)
        // The arg class serves as the group's key and matches the class that loadFilterGroup
        // compares against.
        return FilterGroup(OriginFilterArg::class.java, header, filterList, false)
    }

    private fun buildStatusFilterGroup(): FilterGroup {
        val filterList = ArrayList<SelectableFilter>().apply {
            statusFilters.entries.forEachIndexed { index, (statusId, label) ->
                add(object : SelectableFilter(StatusFilterArg(statusId)) {
                    override fun provideTitle(context: Context): CharSequence {
                        return context.getString(label)
                    }
                }.apply {
                    isFirstInList = index == 0
                    // With five statuses, only index 4 (cash_out) is marked as last.
                    isLastInList = index == statusFilters.size - 1
                })
            }
        }

        val title = StringRes.historyStatusTitle
        val header = FilterGroupHeader(titleResId = title)
        return FilterGroup(StatusFilterArg::class.java, header, filterList, false)
    }

    override suspend fun loadFilterGroup(
        query: HistoryFilterQuery,
        groupType: Class<out FilterArg>
    ): FilterGroup? {
        // groupType is matched by class. Any class other than the two handled ones yields null,
        // and the safe call then skips applySelection, so no group is returned.
        return when (groupType) {
            OriginFilterArg::class.java -> buildOriginFilterGroup()
            StatusFilterArg::class.java -> buildStatusFilterGroup()
            else -> null
        }?.applySelection(query)
    }
}
