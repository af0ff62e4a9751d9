package com.fensanix.sdk.model.pojo.history

import m9.g_2
import m9.i_2

/**
 * A history holds only its message list, and it is also a HistoryResult subtype.
 */
@i_2(generateAdapter = true)
data class History(
    @g_2(name = "messages") val messages: List<HistoryMessage>
) : HistoryResult()
