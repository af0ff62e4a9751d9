/*
 * Sealed header item branch for widgets, each holding a url.
 */
package brarono.app.core.data.model.match

sealed class MatchWidgetItem(
    val url: String,
    selectedByDefault: Boolean,
) : MatchHeaderItem(selectedByDefault)
