/*
 * Passes selectedByDefault, false unless given, to MatchHeaderRegItem and delegates the
 * resource-holder members to a new StatisticsItemResHolder.
 */
package brarono.app.core.data.model.match

class MatchWidgetStatisticsRegItem(selectedByDefault: Boolean = false) : MatchHeaderRegItem(selectedByDefault),
    MatchHeaderItemResHolder by StatisticsItemResHolder()
