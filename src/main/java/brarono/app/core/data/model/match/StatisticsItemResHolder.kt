/*
 * Supplies fixed statistics drawable and string ids; MatchWidgetStatisticsRegItem delegates its
 * resource members here.
 */
package brarono.app.core.data.model.match

import drawables.DrawableIds
import strings.StringIds

internal class StatisticsItemResHolder : MatchHeaderItemResHolder {
    override val icon: Int = DrawableIds.statistics
    override val text: Int = StringIds.statistics
}
