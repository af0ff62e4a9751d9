/*
 * Supplies fixed stat drawable and string ids as the header resource holder.
 */
package brarono.app.core.data.model.match

import drawables.DrawableIds
import strings.StringIds

internal class StatItemResHolder : MatchHeaderItemResHolder {
    override val icon: Int = DrawableIds.stat
    override val text: Int = StringIds.stat
}
