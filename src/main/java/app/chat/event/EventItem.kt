/*
 * Wraps a CloseEvent as a list item tagged with view type 5, which pairs it with EventDelegate.
 */
package app.chat.event

import app.chat.model.BaseItem
import app.chat.model.CloseEvent

internal class EventItem(event: CloseEvent) : BaseItem(
    viewType = 5,
    item = event,
)
