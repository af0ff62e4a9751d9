/*
 * Checks that SportFilterQuery drops the stream filter group without changing its equality, and
 * that the list helpers pick the selected filter args by their kind.
 */
package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.FilterArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SportFilterQueryTest {

    @Test
    fun removingTheStreamGroupKeepsTheOtherGroupsAndTheQueryKey() {
        // A second query built from the same arguments serves as the reference key.
        val query = SportFilterQuery(SportFilterQuery.TOP, live = true, sportId = 1)
        val same = SportFilterQuery(SportFilterQuery.TOP, live = true, sportId = 1)

        query.removeHasStreamFilterArg()
        // The second call must leave the groups as the first call left them, so the removal can be
        // repeated safely.
        query.removeHasStreamFilterArg()

        assertEquals(
            listOf(SuperCategoryFilterArg::class.java, SubCategoryFilterArg::class.java, ComingHourFilterArg::class.java),
            query.filterGroupsTypes
        )
        // Selected args are kept per query, so the groups must not change its identity as a key.
        assertEquals(same, query)
        assertEquals(same.hashCode(), query.hashCode())
    }

    @Test
    fun readsSelectedArgsByKind() {
        val args: List<FilterArg> = listOf(
            SuperCategoryFilterArg(5), ComingHourFilterArg(2), HasStreamFilterArg(true),
            SubCategoryFilterArg(9), ComingHourFilterArg(12), SuperCategoryFilterArg(6)
        )

        // getArgIds keeps every arg of the asked kind in list order, here 5 then 6, and skips all
        // others.
        assertEquals(listOf(5L, 6L), args.getArgIds<SuperCategoryFilterArg>())
        assertEquals(listOf(9L), args.getArgIds<SubCategoryFilterArg>())
        // With hours 2 and 12 both present, the first one, 2, is returned.
        assertEquals(2, args.getComingHours())
        assertEquals(listOf(HasStreamFilterArg(true)), args.findHasStreamFilterArgs())
        assertNull(emptyList<FilterArg>().getComingHours())
        // When nothing matches, the hours lookup and the ids lookup both give null rather than an
        // empty list.
        assertNull(listOf<FilterArg>(ComingHourFilterArg(1)).getArgIds<SubCategoryFilterArg>())
    }
}
