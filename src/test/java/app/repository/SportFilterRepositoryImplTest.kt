/*
 * Checks the filter groups SportFilterRepositoryImpl builds for a sport line query. The
 * coming-hours group exists only for the prematch query (type 1, not live), with fixed hour
 * options and the list ends marked. The country group needs a sport and is absent for cyber sport.
 * The championship group is absent for type 1 and otherwise lists the championships of the given
 * countries.
 */
package app.repository

import api.LineApi
import brarono.app.core.data.model.filter.SelectableFilter
import brarono.app.core.data.model.sport.SubCategory
import brarono.app.core.data.model.sport.filter.ComingHourFilterArg
import brarono.app.core.data.model.sport.filter.SubCategorySelectableFilter
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import fakes.fake
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class SportFilterRepositoryImplTest {

    /**
     * Shared repository over a LineApi fake given no answers; the third test builds its own with a
     * championships answer.
     */
    private val repository = SportFilterRepositoryImpl(fake<LineApi>())

    @Test
    fun `the coming hours are offered for the prematch line only, with the list ends marked`() = runBlocking {
        assertNull(repository.getLiveFilterGroup(SportFilterQuery(type = 2, live = true)))

        val group = repository.getLiveFilterGroup(SportFilterQuery(type = 1, live = false))!!
        val filters = group.items.map { it as SelectableFilter }
        // Five options of 1, 2, 4, 6 and 12 hours, in that order.
        assertEquals(listOf(1, 2, 4, 6, 12), filters.map { (it.arg as ComingHourFilterArg).comingHour })
        assertEquals(listOf(true, false, false, false, false), filters.map { it.isFirstInList })
        assertEquals(listOf(false, false, false, false, true), filters.map { it.isLastInList })
        // Only one coming hour can be chosen at a time.
        assertFalse(group.isMultiSelectionEnabled)
    }

    @Test
    fun `without a sport or for cyber sport there is no country group and no request`() = runBlocking {
        assertNull(repository.getFilterGroup(SportFilterQuery(type = 1, live = false)))
        assertNull(repository.getFilterGroup(SportFilterQuery(type = 1, live = false, sportId = 1, cyber = true)))
        // The prematch type gets no championship group either.
        assertNull(repository.getFilterGroupBySuperCategories(SportFilterQuery(type = 1, live = false, sportId = 1), null))
    }

    @Test
    fun `a fresh load shows only the championships of the selected countries`() = runBlocking {
        // Builds a championship with the given id in the given country; the remaining values are
        // fillers.
        fun sub(id: Long, countryId: Long) = SubCategory(id, countryId, id, null, null, 1, "c$id", null, null)
        val repository = SportFilterRepositoryImpl(fake<LineApi>("getChampionships" to { _ -> listOf(sub(1, 10), sub(2, 20)) }))

        val group = repository.getFilterGroupBySuperCategories(SportFilterQuery(type = 2, live = true, sportId = 1), listOf(10L))!!
        // Of championship 1 (country 10) and championship 2 (country 20), only 1 remains for the
        // selected country 10.
        assertEquals(listOf(1L), group.items.filterIsInstance<SubCategorySelectableFilter>().map { it.arg.categoryId })
    }
}
