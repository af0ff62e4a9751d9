/*
 * Graphics widget header item: its url goes to MatchWidgetItem, and its resources come from
 * GraphicsItemResHolder.
 */
package brarono.app.core.data.model.match

class MatchWidgetGraphicsItem(
    url: String,
    selectedByDefault: Boolean = false,
) : MatchWidgetItem(url, selectedByDefault), MatchHeaderItemResHolder by GraphicsItemResHolder()
