/*
 * Supplies the grid icon and label resource ids, delegated to by both grid header items.
 */
package brarono.app.core.data.model.match

import app.bootstrap.DrawableRes
import app.core.resources.StringRes

internal class GridItemResHolder : MatchHeaderItemResHolder {

    override val icon: Int = DrawableRes.icGrid
    override val text: Int = StringRes.grid
}
