package com.fensanix.sdk.model.pojo.history

import com.fensanix.sdk.model.pojo.response.Response
import m9.g_2
import m9.i_2

/**
 * Open so that History can extend it and be read as a result type; result defaults to null when
 * absent.
 */
@i_2(generateAdapter = true)
open class HistoryResult(
    @g_2(name = "result") open val result: History? = null
) : Response()
