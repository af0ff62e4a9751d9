/*
 * Moshi adapter that reads any status string as Author.Sending and writes any Author as "SENDING".
 */
package com.fensanix.sdk.di.modules

import app.history4.Author
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MessageStatusJsonAdapter {
    @FromJson
    fun fromJson(status: String): Author = Author.Sending

    @ToJson
    fun toJson(status: Author): String = "SENDING"
}
