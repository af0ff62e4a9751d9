package app.inject

import chatlist.BaseItem
import chatlist.SocketEntry

/**
 * itemId 16 equals the itemViewType that MessageAdapter declares.
 */
class UnsupportedEntryAdapter(unsupportedEntry: SocketEntry) : BaseItem(itemId = 16,item = unsupportedEntry)
