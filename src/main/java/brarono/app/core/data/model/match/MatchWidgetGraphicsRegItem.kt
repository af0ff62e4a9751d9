/*
 * Reg variant of the graphics item, with no url, using GraphicsItemResHolder resources.
 */
package brarono.app.core.data.model.match

class MatchWidgetGraphicsRegItem(selectedByDefault: Boolean = false)
    : MatchHeaderRegItem(selectedByDefault)
    , MatchHeaderItemResHolder by GraphicsItemResHolder()
