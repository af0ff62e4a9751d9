/*
 * Broadcast header item whose icon and text are delegated to BroadcastItemResHolder.
 */
package brarono.app.core.data.model.match

class MatchBroadcastItem(selectedByDefault: Boolean = false)
    : MatchHeaderItem(selectedByDefault)
    , MatchHeaderItemResHolder by BroadcastItemResHolder()
