/*
 * Statistics widget header item: it holds a url and takes its resources from
 * StatisticsItemResHolder.
 */
package brarono.app.core.data.model.match

class MatchWidgetStatisticsItem(
    url: String,
    selectedByDefault: Boolean = false,
) : MatchWidgetItem(url, selectedByDefault), MatchHeaderItemResHolder by StatisticsItemResHolder()
