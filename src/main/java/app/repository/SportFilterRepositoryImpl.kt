/*
 * Builds the selectable filter groups for sport listings: super categories, sub categories,
 * coming-hour windows and a has-stream toggle. Each group is a FilterGroup made of a header plus
 * filters that are flagged as first and last in their list, and the super and sub category groups
 * also begin with a SearchInput. Super and sub categories are fetched through LineApi, with a live
 * query mapped to type 2 and any other to type 1. Sub categories for the latest query are held
 * behind a SoftReference. A later call with an equal query can then filter the held list instead
 * of loading again, until the garbage collector clears it.
 */
package app.repository

import android.content.Context
import api.LineApi
import app.bootstrap.DrawableRes
import java.lang.ref.SoftReference
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.SearchInput
import brarono.app.core.data.model.filter.SelectableFilter
import brarono.app.core.data.model.sport.SubCategory
import brarono.app.core.data.model.sport.SuperCategory
import brarono.app.core.data.model.sport.filter.ComingHourFilterArg
import brarono.app.core.data.model.sport.filter.HasStreamFilterArg
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import brarono.app.core.data.model.sport.filter.SubCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SubCategorySelectableFilter
import brarono.app.core.data.model.sport.filter.SuperCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SuperCategorySelectableFilter
import app.core.resources.StringRes
import app.core.resources.Strings
import kotlin.coroutines.cancellation.CancellationException

class SportFilterRepositoryImpl(private val sportApi: LineApi) : FilterArgRepository(),
    SportFilterRepository {

    // Last loaded sub categories together with the query they were loaded for
    private var cachedSubCategories: SoftReference<Pair<SportFilterQuery, List<SubCategory>>?>? =
        null

    /**
     * Returns null when the query has no sportId or is cyber. Otherwise it loads the sport's super
     * categories and wraps them in a group. A failing API call is not caught here and reaches the
     * caller.
     */
    override suspend fun getFilterGroup(query: SportFilterQuery): FilterGroup? {
        query.sportId?.let { l ->
            if (query.cyber) {
                return null
            } else {
                // Live queries ask for type 2 and all others for type 1; the third argument is
                // always null.
                val type = if (query.live) 2 else 1
                // The result is sorted heaviest weight first by SuperCategoryComparator.
                val categories = sportApi.getSuperCategories(
                    l, type, null
                ).superCategories.sortedWith(SuperCategoryComparator())

                val superCategoryFilters = buildList<SelectableFilter> {
                    add(SearchInput())
                    categories.forEachIndexed { i, t ->
                        val arg = SuperCategoryFilterArg(t.id)
                        val superCategoryFilter =
                            SuperCategoryFilter(arg, t, t.lineCount, t.countryIso)
                        // The index counts only categories, not the SearchInput added before them,
                        // so a single category is flagged both first and last.
                        superCategoryFilter.isFirstInList = i == 0
                        superCategoryFilter.isLastInList = i == categories.lastIndex
                        add(superCategoryFilter)
                    }
                }
                return if (superCategoryFilters.isNotEmpty()) {
                    val header = FilterGroupHeader(
                        DrawableRes.superCategoriesIcon,
                        StringRes.superCategoriesTitle
                    )
                    FilterGroup(SuperCategoryFilterArg::class.java, header, superCategoryFilters, true)
                } else {
                    null
                }
            }
        }
        return null
    }

    /**
     * Coming-hour windows are offered only for non-live queries. Each of the five hour values
     * becomes one filter, with 1 flagged first and 12 flagged last.
     */
    override suspend fun getLiveFilterGroup(query: SportFilterQuery): FilterGroup? {
        return if (query.live) {
            null
        } else {
            val comingHours = listOf(1, 2, 4, 6, 12)
            val comingHourFilters = comingHours.mapIndexed { i, h ->
                val arg = ComingHourFilterArg(h)
                val comingHourFilter = ComingHourFilter(arg)
                comingHourFilter.isFirstInList = i == 0
                comingHourFilter.isLastInList = i == comingHours.lastIndex
                comingHourFilter
            }

            val header = FilterGroupHeader(DrawableRes.comingHourIcon, StringRes.comingHourTitle)
            FilterGroup(ComingHourFilterArg::class.java, header, comingHourFilters, false)
        }
    }

    /**
     * Builds a one-item group whose has-stream filter is set to true, so that filter is both first
     * and last. It uses the FilterGroup constructor without the fourth argument.
     */
    override suspend fun getDefaultFilterGroup(): FilterGroup? {
        val arg = HasStreamFilterArg(true)
        val hasStreamFilter = HasStreamFilter(arg)
        hasStreamFilter.isFirstInList = true
        hasStreamFilter.isLastInList = true
        val filter = listOf(hasStreamFilter)

        val header = FilterGroupHeader(DrawableRes.hasStreamIcon, StringRes.hasStreamHeaderTitle)
        return FilterGroup(HasStreamFilterArg::class.java, header, filter)
    }

    /**
     * Returns null for query.type 1. Otherwise it reuses the held sub categories when the held
     * query equals this one, or else loads them. In both cases, when superCategoryIds is
     * non-empty, it keeps only sub categories whose superCategoryId is in it, then sorts by
     * lineCategoryId.
     */
    override suspend fun getFilterGroupBySuperCategories(
        query: SportFilterQuery,
        superCategoryIds: List<Long>?,
    ): FilterGroup? {
        return if (query.type == 1) {
            null
        } else {
            // This is null when nothing was stored yet or the garbage collector cleared it, and
            // either case goes to the loading branch.
            val cachedSubCategories = cachedSubCategories?.get()
            val subCategories = if (cachedSubCategories?.first != null &&
                cachedSubCategories.first == query
            ) {
                val subCategories = cachedSubCategories.second
                if (!superCategoryIds.isNullOrEmpty()) {
                    subCategories.filter {
                        superCategoryIds.contains(it.superCategoryId)
                    }
                } else {
                    subCategories
                }
            } else {
                val type = if (query.live) 2 else 1
                // Cyber queries pass the string "cyber" as the third argument, and all others pass
                // null.
                val cyber = if (query.cyber) "cyber" else null
                // Only a successful load is cached
                val subCategories = try {
                    val loaded = sportApi.getChampionships(
                        query.sportId, type, cyber
                    )
                    // Stored before filtering and replaces any earlier entry, so a later call with
                    // other superCategoryIds can reuse the full list.
                    this.cachedSubCategories = SoftReference(query to loaded)
                    loaded
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return null
                }
                if (!superCategoryIds.isNullOrEmpty()) {
                    subCategories.filter {
                        superCategoryIds.contains(it.superCategoryId)
                    }
                } else {
                    subCategories
                }
            }.sortedWith(SubCategoryComparator())

            // Same layout as the super category group: a search input first, then each sub
            // category flagged by its position among the sub categories only.
            val subCategoryFilters = buildList {
                add(SearchInput())
                subCategories.forEachIndexed { i, sub ->
                    val arg = SubCategoryFilterArg(sub.id)
                    val subCategoryFilter =
                        SubCategoryFilter(arg, sub, sub.matchCount, sub.sportIcon)
                    subCategoryFilter.isFirstInList = i == 0
                    subCategoryFilter.isLastInList = i == subCategories.lastIndex
                    add(subCategoryFilter)
                }
            }
            if (subCategoryFilters.isNotEmpty()) {
                val header = FilterGroupHeader(
                    DrawableRes.subCategoriesIcon,
                    StringRes.subCategoriesTitle
                )
                FilterGroup(SubCategoryFilterArg::class.java, header, subCategoryFilters, true)
            } else {
                null
            }
        }
    }

    class SuperCategoryComparator : Comparator<SuperCategory> {

        override fun compare(p0: SuperCategory, p1: SuperCategory): Int {
            // The arguments are swapped so that higher weight sorts first; for weights 3 and 7,
            // the category with 7 comes before the one with 3.
            return compareValues(p1.weight, p0.weight)
        }
    }

    class SubCategoryComparator : Comparator<SubCategory> {

        override fun compare(p0: SubCategory, p1: SubCategory): Int {
            // Ascending lineCategoryId, so a sub category with 2 comes before one with 9.
            return compareValues(p0.lineCategoryId, p1.lineCategoryId)
        }
    }

    /**
     * Only the title comes from the wrapped category; lineCount and countryIso go to the base
     * class.
     */
    private class SuperCategoryFilter(arg: SuperCategoryFilterArg,
                                      private val category: SuperCategory,
                                      lineCount: Int,
                                      countryIso: String?
    ) : SuperCategorySelectableFilter(arg, lineCount, countryIso) {

        override fun provideTitle(context: Context): String {
            return category.title
        }
    }

    /**
     * The title comes from displayTitle, while matchCount and sportIcon go to the base class.
     */
    private class SubCategoryFilter(arg: SubCategoryFilterArg,
                                    private val category: SubCategory,
                                    matchCount: Int,
                                    sportIcon: String?
    ) : SubCategorySelectableFilter(arg, matchCount, sportIcon) {

        override fun provideTitle(context: Context): String {
            return category.displayTitle
        }
    }

    private class ComingHourFilter(override val arg: ComingHourFilterArg) :
        SelectableFilter(arg) {

        override fun provideTitle(context: Context): CharSequence {
            // comingHour serves both as the plural quantity and as the format argument, so for 6
            // the form chosen for quantity 6 is filled in with 6.
            return context.resources.getQuantityString(
                Strings.seventhMessage,
                arg.comingHour,
                arg.comingHour
            )
        }
    }

    class HasStreamFilter(arg: HasStreamFilterArg) : SelectableFilter(arg) {

        override fun provideTitle(context: Context): CharSequence {
            // The title is one fixed string resource, whatever value the arg holds.
            return context.getString(StringRes.hasStreamFilterTitle)
        }
    }
}
