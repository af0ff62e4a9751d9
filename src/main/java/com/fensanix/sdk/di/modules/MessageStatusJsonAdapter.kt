package com.fensanix.sdk.di.modules

import L7.c_2
import moshi.FromJson
import moshi.ToJson

class MessageStatusJsonAdapter {
    @FromJson
    fun fromJson(status: String): c_2 = c_2.c_3

    @ToJson
    fun toJson(status: c_2): String = "SENDING"
}
