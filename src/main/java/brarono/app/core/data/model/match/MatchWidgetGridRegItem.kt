/*
 * Reg variant of the grid item, with no url, using GridItemResHolder resources.
 */
package brarono.app.core.data.model.match

class MatchWidgetGridRegItem(selectedByDefault: Boolean = false)
    : MatchHeaderRegItem(selectedByDefault)
    , MatchHeaderItemResHolder by GridItemResHolder()
