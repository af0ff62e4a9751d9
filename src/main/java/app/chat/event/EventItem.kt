package app.chat.event

import chatitems.BaseItem
import chatitems.CloseEvent

/**
 * Id 5 matches the id of EventDelegate, which pairs this item with that delegate.
 */
internal class EventItem(event: CloseEvent) : BaseItem(
    id = 5,
    item = event,
)
