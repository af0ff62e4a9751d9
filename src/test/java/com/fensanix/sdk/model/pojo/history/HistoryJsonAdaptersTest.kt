/*
 * Checks the Moshi adapters for chat history: a result with messages reads back fully, an absent
 * result reads as null, and a message missing a field is rejected.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HistoryJsonAdaptersTest {
    /**
     * The adapters are nested so that reading a History uses HistoryMessageJsonAdapter for its
     * messages.
     */
    private val moshi = Moshi.Builder()
        .add(History::class.java, HistoryJsonAdapter(Moshi.Builder().add(HistoryMessage::class.java,
            HistoryMessageJsonAdapter(Moshi.Builder().build())).build()))
        .build()

    private val message = """{"type":"text","text":"hi","msg_id":7,"chat_id":3,"from":"agent",""" +
        """"created_ts":100,"from_id":"42","extra":true}"""

    @Test
    fun resultIsReadWithItsMessagesAndDefaultsToNullWhenAbsent() {
        val adapter = HistoryResultJsonAdapter(moshi)
        val read = adapter.fromJson("""{"result":{"messages":[$message]}}""")!!
        // The unknown extra key is ignored, and from_id stays the string "42".
        assertEquals(HistoryMessage("text", "hi", 7L, 3L, "agent", 100L, "42"), read.result!!.messages.single())

        assertNull(adapter.fromJson("{}")!!.result)
    }

    @Test(expected = JsonDataException::class)
    fun aMessageWithoutOneOfItsFieldsIsRefused() {
        // Dropping only msg_id makes the read throw instead of giving the message a default id.
        HistoryMessageJsonAdapter(moshi).fromJson(message.replace(""""msg_id":7,""", ""))
    }
}
