/*
 * Checks how SportFilterInteractor builds filter groups from one stub. That stub is both the store
 * of saved filter args and the source of each group. The saved selection feeds two things: the
 * selected state of the returned items, and the super-category ids used to load sub-categories.
 * The stub records those ids on every sub-category load.
 */
package sport.filter

import app.repository.FilterArgRepository
import app.repository.SportFilterRepository
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.SelectableFilter
import brarono.app.core.data.model.sport.filter.ComingHourFilterArg
import brarono.app.core.data.model.sport.filter.HasStreamFilterArg
import brarono.app.core.data.model.sport.filter.SubCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SuperCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SportFilterInteractorTest {

    /**
     * A filter type for which the repository has no group.
     */
    private class OtherArg : FilterArg()

    private class Item(arg: FilterArg) : SelectableFilter(arg)

    /**
     * One object serves as both the saved-argument store and the group source, so the selections
     * saved through the interactor are the ones it reads back.
     */
    private class Repository : FilterArgRepository(), SportFilterRepository {
        /**
         * Keeps the super-category ids of each sub-category load in call order. A null entry means
         * no ids were passed.
         */
        val superCategoryIdsAsked = mutableListOf<List<Long>?>()

        override suspend fun getFilterGroup(query: SportFilterQuery) = FilterGroup(
            SuperCategoryFilterArg::class.java, FilterGroupHeader(),
            listOf(Item(SuperCategoryFilterArg(1)), Item(SuperCategoryFilterArg(2)))
        )

        override suspend fun getLiveFilterGroup(query: SportFilterQuery) =
            FilterGroup(ComingHourFilterArg::class.java, FilterGroupHeader(), listOf(Item(ComingHourFilterArg(1))))

        override suspend fun getFilterGroupBySuperCategories(query: SportFilterQuery, superCategoryIds: List<Long>?): FilterGroup {
            superCategoryIdsAsked += superCategoryIds
            return FilterGroup(SubCategoryFilterArg::class.java, FilterGroupHeader(), listOf(Item(SubCategoryFilterArg(7))))
        }

        override suspend fun getDefaultFilterGroup() =
            FilterGroup(HasStreamFilterArg::class.java, FilterGroupHeader(), listOf(Item(HasStreamFilterArg(true))))
    }

    private val repository = Repository()
    private val interactor = SportFilterInteractor(repository)
    /**
     * A field, so each test gets a fresh query. filterGroupsTypes is mutable, and one test adds to
     * it.
     */
    private val query = SportFilterQuery(SportFilterQuery.ALL, live = false, sportId = 1)

    @Test
    fun allGroupsCarryTheSavedSelectionAndLeaveOutTypesWithoutAGroup() = runBlocking {
        // Adding a type with no group checks that it is skipped instead of producing an empty or
        // failing entry.
        query.filterGroupsTypes.add(OtherArg::class.java)
        // Saves super-category 2 as selected before the groups are built.
        interactor.updateFilterArgs(query, arrayOf(SuperCategoryFilterArg(2)), remove = false)

        val groups = interactor.getAllFilterGroups(query)!!

        assertEquals(
            listOf(SuperCategoryFilterArg::class.java, SubCategoryFilterArg::class.java,
                ComingHourFilterArg::class.java, HasStreamFilterArg::class.java),
            groups.map { it.groupType }
        )
        val superCategories = groups.first().items.map { it as SelectableFilter }
        // Only the item whose argument matches the saved one is marked. Here id 1 stays unselected
        // and id 2 is selected.
        assertFalse(superCategories[0].isSelected)
        assertTrue(superCategories[1].isSelected)
    }

    @Test
    fun subCategoriesAreAskedForTheSelectedSuperCategoriesOrForAllWhenNoneIs() = runBlocking {
        // Nothing is selected yet, so this load passes null.
        interactor.loadFilterGroup(query, SubCategoryFilterArg::class.java)
        interactor.updateFilterArgs(query, arrayOf(SuperCategoryFilterArg(5), SubCategoryFilterArg(9)), remove = false)
        // The saved selection holds super-category 5 and sub-category 9. Only the super-category
        // id is passed on, giving [5].
        interactor.loadFilterGroup(query, SubCategoryFilterArg::class.java)

        assertEquals(listOf(null, listOf(5L)), repository.superCategoryIdsAsked)
    }

    @Test
    fun aChangedSuperCategoryReloadsOnlyTheSubCategories() = runBlocking {
        // A change to the super-categories reloads only the sub-category group.
        val reloaded = interactor.provideRequestByChangedFilterGroup(query, SuperCategoryFilterArg::class.java)

        assertEquals(listOf(SubCategoryFilterArg::class.java), reloaded!!.map { it.groupType })
        // A change to the coming-hour filter reloads nothing and gives null.
        assertNull(interactor.provideRequestByChangedFilterGroup(query, ComingHourFilterArg::class.java))
    }
}
