/*
 * Supplies the broadcast icon and label resource ids, delegated to by both broadcast header items.
 */
package brarono.app.core.data.model.match

import app.bootstrap.DrawableRes
import app.core.resources.StringRes

internal class BroadcastItemResHolder : MatchHeaderItemResHolder {

    override val icon: Int = DrawableRes.icBroadcast
    override val text: Int = StringRes.broadcast
}
