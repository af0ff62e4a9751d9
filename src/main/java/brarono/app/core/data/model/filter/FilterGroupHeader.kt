/*
 * Header entry of a filter group; isExpanded starts false whatever isExpandedByDefault says.
 */
package brarono.app.core.data.model.filter

class FilterGroupHeader(
    val iconResId: Int? = null,
    val titleResId: Int? = null,
    var isExpandedByDefault: Boolean = false,
    val titleString: String? = null
) : FilterItem() {

    var isExpanded = false
}
