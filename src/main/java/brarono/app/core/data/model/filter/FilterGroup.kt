/*
 * Bundles a header and filter items under a FilterArg class and answers selection and search
 * queries over them; every query considers only SelectableFilter items and skips the rest.
 */
package brarono.app.core.data.model.filter

import android.content.Context

class FilterGroup(
    val groupType: Class<out FilterArg>,
    val header: FilterGroupHeader,
    val items: List<FilterItem>,
    var isMultiSelectionEnabled: Boolean = true
) {

    /**
     * Must run before any item reads its lateinit parent, or that read throws.
     */
    init {
        header.parent = this
        items.forEach { it.parent = this }
    }

    fun hasSelectedFilters(): Boolean = items.any { it is SelectableFilter && it.isSelected }

    fun getSelectedFilters(): List<SelectableFilter> {
        return items.filter { it is SelectableFilter && it.isSelected }
            .map { it as SelectableFilter }
    }

    fun findFirstSelectedFilter(): SelectableFilter? {
        return items.firstOrNull { it is SelectableFilter && it.isSelected } as SelectableFilter?
    }

    fun selectedFiltersCount() = items.count { it is SelectableFilter && it.isSelected }

    /**
     * Matching is case-insensitive through hasText; items whose title is null never match.
     */
    fun searchFilters(text: String, context: Context): List<SelectableFilter> {
        return items.filter { it is SelectableFilter && it.hasText(text, context) }
                .map { it as SelectableFilter }
    }
}
