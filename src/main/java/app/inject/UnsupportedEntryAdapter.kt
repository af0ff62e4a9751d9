/*
 * Wraps a SocketEntry as a list item of view type 16, the type MessageAdapter handles.
 */
package app.inject

import app.chat.model.BaseItem
import app.chat.model.SocketEntry

class UnsupportedEntryAdapter(unsupportedEntry: SocketEntry) : BaseItem(viewType = 16,item = unsupportedEntry)
