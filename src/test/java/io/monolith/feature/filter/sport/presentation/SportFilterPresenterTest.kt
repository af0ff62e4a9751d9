/*
 * Checks that SportFilterPresenter shows one group on its own when opened for a group type, and
 * lists every group in order when opened without one. The Repository double answers each group
 * request with a fixed one-item group and records which super category ids the sub-category
 * request receives. Dialog serves as both the view state and the view, and it keeps what it was
 * shown. open builds a presenter over a new interactor, attaches the dialog and polls the main
 * looper until the dialog holds a list or a group.
 */
package io.monolith.feature.filter.sport.presentation

import android.os.Looper
import app.repository.FilterArgRepository
import app.repository.SportFilterRepository
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.FilterGroupTypeWrapper
import brarono.app.core.data.model.filter.SelectableFilter
import brarono.app.core.data.model.sport.filter.ComingHourFilterArg
import brarono.app.core.data.model.sport.filter.HasStreamFilterArg
import brarono.app.core.data.model.sport.filter.SubCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SuperCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import moxy.viewstate.MvpViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sport.filter.SportFilterInteractor
import symetor.SportFilterView

@RunWith(RobolectricTestRunner::class)
class SportFilterPresenterTest {

    /**
     * A minimal concrete selectable item, so each fake group has exactly one entry.
     */
    private class Item(arg: FilterArg) : SelectableFilter(arg)

    /**
     * Also a FilterArgRepository, so filter args chosen through one interactor are seen by another
     * interactor built over the same instance, as the chip test requires.
     */
    private class Repository : FilterArgRepository(), SportFilterRepository {
        /**
         * Each argument passed to getFilterGroupBySuperCategories, in call order; null entries are
         * kept.
         */
        val superCategoryIdsAsked = mutableListOf<List<Long>?>()

        override suspend fun getFilterGroup(query: SportFilterQuery) =
            FilterGroup(SuperCategoryFilterArg::class.java, FilterGroupHeader(), listOf(Item(SuperCategoryFilterArg(1))))

        override suspend fun getLiveFilterGroup(query: SportFilterQuery) =
            FilterGroup(ComingHourFilterArg::class.java, FilterGroupHeader(), listOf(Item(ComingHourFilterArg(1))))

        override suspend fun getFilterGroupBySuperCategories(query: SportFilterQuery, superCategoryIds: List<Long>?): FilterGroup {
            superCategoryIdsAsked += superCategoryIds
            return FilterGroup(SubCategoryFilterArg::class.java, FilterGroupHeader(), listOf(Item(SubCategoryFilterArg(7))))
        }

        override suspend fun getDefaultFilterGroup() =
            FilterGroup(HasStreamFilterArg::class.java, FilterGroupHeader(), listOf(Item(HasStreamFilterArg(true))))
    }

    private class Dialog : MvpViewState<SportFilterView>(), SportFilterView {
        var list: List<FilterGroup>? = null
        var group: FilterGroup? = null

        override fun showFilterList(filters: List<FilterGroup>) { list = filters }
        override fun showFilterGroup(filter: FilterGroup) { group = filter }
        override fun setScrollUpButtonVisible(show: Boolean) = Unit
        override fun setClearButtonVisible(show: Boolean) = Unit
        override fun scrollToFirstVisibleGroup() = Unit
        override fun dismiss() = Unit
        override fun setFilterGroups(filterGroups: List<FilterGroup>) = Unit
        override fun showLocalLoading() = Unit
        override fun hideLocalLoading() = Unit
        /**
         * Rethrows, so a presenter error fails the test instead of being swallowed.
         */
        override fun showError(throwable: Throwable) = throw throwable
    }

    private fun open(repository: Repository, query: SportFilterQuery, group: FilterGroupTypeWrapper?, dialog: Dialog) {
        // setViewState comes before attachView, so the presenter's calls land in this dialog.
        SportFilterPresenter(SportFilterInteractor(repository), query, group).apply {
            setViewState(dialog)
            attachView(dialog)
        }
        // Polls for up to 5 seconds, idling the main looper every 5 ms, and fails with "timed out"
        // if neither a list nor a group arrives.
        val end = System.currentTimeMillis() + 5_000
        while (dialog.list == null && dialog.group == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun aChipOpensItsGroupAloneAndOtherwiseEveryGroupIsListed() {
        val repository = Repository()
        val query = SportFilterQuery(SportFilterQuery.ALL, live = false, sportId = 1)
        // Chooses super category 5 through a separate interactor, before any presenter exists.
        SportFilterInteractor(repository).updateFilterArgs(query, arrayOf(SuperCategoryFilterArg(5)), remove = false)

        val chip = Dialog()
        open(repository, query, FilterGroupTypeWrapper(SubCategoryFilterArg::class.java), chip)
        // Opened for the sub-category type, the dialog receives only that group and no list.
        assertNull(chip.list)
        assertEquals(SubCategoryFilterArg::class.java, chip.group?.groupType)
        // The sub categories are those of the super categories already chosen.
        assertEquals(listOf<List<Long>?>(listOf(5L)), repository.superCategoryIdsAsked)

        val all = Dialog()
        // With no group type, the full list arrives in the order super categories, sub categories,
        // coming hour, then has stream.
        open(repository, query, null, all)
        assertNull(all.group)
        assertEquals(
            listOf(SuperCategoryFilterArg::class.java, SubCategoryFilterArg::class.java,
                ComingHourFilterArg::class.java, HasStreamFilterArg::class.java),
            all.list?.map { it.groupType }
        )
    }
}
