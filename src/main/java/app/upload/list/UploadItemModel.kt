package app.upload.list

import app.chat.model.AgentEntry
import app.chat.model.BaseItem

// 11 is the view type shared with UploadItemDelegate
class UploadItemModel(data: AgentEntry) : BaseItem(
    viewType = 11,
    item = data
)
