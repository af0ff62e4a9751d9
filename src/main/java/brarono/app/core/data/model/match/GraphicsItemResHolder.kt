/*
 * Supplies the graphics icon and label resource ids, delegated to by both graphics header items.
 */
package brarono.app.core.data.model.match

import app.bootstrap.DrawableRes
import app.core.resources.StringRes

internal class GraphicsItemResHolder : MatchHeaderItemResHolder {

    override val icon: Int = DrawableRes.icGraphics
    override val text: Int = StringRes.graphics
}
