package com.fensanix.sdk.model.pojo.history

import m9.g_2
import m9.i_2

/**
 * Every field is required and non-null, so a message lacking any of them fails to parse.
 */
@i_2(generateAdapter = true)
data class HistoryMessage(
    @g_2(name = "type") val type: String,
    @g_2(name = "text") val text: String,
    @g_2(name = "msg_id") val msgId: Long,
    @g_2(name = "chat_id") val chatId: Long,
    @g_2(name = "from") val from: String,
    @g_2(name = "created_ts") val createdTs: Long,
    @g_2(name = "from_id") val fromId: String
)
