/*
 * Carries only a text; as it is not a SelectableFilter, FilterGroup queries skip it.
 */
package brarono.app.core.data.model.filter

class SearchEmptyResult(val text: String) : FilterItem()
