/*
 * Builds sport filter groups for a query, choosing the repository call by filter type and then
 * applying the query's selection to the result through applySelection. Super categories are tied
 * to sub-categories through groupsByType, and the sub-category group is fetched using the super
 * categories selected in the query.
 */
package sport.filter

import app.filter.common.BaseFilterInteractor
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.sport.filter.ComingHourFilterArg
import brarono.app.core.data.model.sport.filter.HasStreamFilterArg
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import brarono.app.core.data.model.sport.filter.SubCategoryFilterArg
import brarono.app.core.data.model.sport.filter.SuperCategoryFilterArg
import app.repository.SportFilterRepository

class SportFilterInteractor(
    private val sportFilterRepository: SportFilterRepository,
) : BaseFilterInteractor<SportFilterQuery>(sportFilterRepository) {

    /**
     * SuperCategoryFilterArg is the only key, with SubCategoryFilterArg as its sole linked type.
     */
    override val groupsByType: HashMap<Class<out FilterArg>, List<Class<out FilterArg>>> =
        hashMapOf(
            SuperCategoryFilterArg::class.java to listOf(SubCategoryFilterArg::class.java),
        )

    override suspend fun loadFilterGroup(
        query: SportFilterQuery,
        groupType: Class<out FilterArg>,
    ): FilterGroup? {
        val filterGroup = when (groupType) {
            SuperCategoryFilterArg::class.java -> sportFilterRepository.getFilterGroup(query)
            SubCategoryFilterArg::class.java -> loadSuperCategoryFilterGroup(query)

            ComingHourFilterArg::class.java -> sportFilterRepository.getLiveFilterGroup(query)

            HasStreamFilterArg::class.java -> sportFilterRepository.getDefaultFilterGroup()

            else -> null
        }

        // A null group, from an unmatched type or a null repository result, is returned as null
        // without applySelection.
        return filterGroup?.applySelection(query)
    }

    // Sub-categories are requested for the selected super categories, or for all when none is selected.
    private suspend fun loadSuperCategoryFilterGroup(query: SportFilterQuery): FilterGroup? {
        // takeIf turns an empty selection into null; two selected super categories with ids 5 and
        // 7 give [5, 7].
        val selectedSuperCategoryIds = getFilterArgs(query)
            .filterIsInstance<SuperCategoryFilterArg>()
            .takeIf { it.isNotEmpty() }
            ?.map { it.categoryId }

        return sportFilterRepository.getFilterGroupBySuperCategories(query, selectedSuperCategoryIds)
    }
}
