/*
 * Broadcast item under MatchHeaderRegItem, taking its icon and text from BroadcastItemResHolder.
 */
package brarono.app.core.data.model.match

class MatchBroadcastRegItem(selectedByDefault: Boolean = false)
    : MatchHeaderRegItem(selectedByDefault)
    , MatchHeaderItemResHolder by BroadcastItemResHolder()
