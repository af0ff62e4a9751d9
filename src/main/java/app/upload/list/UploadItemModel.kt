package app.upload.list

import app.chat.item.AgentEntry
import app.chat.item.BaseItem

// 11 is the view type shared with UploadItemDelegate
class UploadItemModel(data: AgentEntry) : BaseItem(
    itemType = 11,
    data = data
)
