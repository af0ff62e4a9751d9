/*
 * Checks that NullSafeAdapter handles JSON null itself in both directions and passes only real
 * values to the wrapped adapter; Upper fails on null, so any null reaching it would fail the test.
 */
package json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NullSafeAdapterTest {

    /** Refuses null both ways, as a strict adapter does. */
    private object Upper : JsonAdapter<String>() {
        /**
         * nextString throws on a JSON null token, so the null read above passes only if the
         * wrapper answers it first.
         */
        override fun fromJson(reader: JsonReader): String = reader.nextString().uppercase()
        override fun toJson(writer: JsonWriter, value: String?) {
            writer.value(value!!.lowercase())
        }
    }

    @Test
    fun nullNeverReachesTheDelegate() {
        val adapter = NullSafeAdapter(Upper)
        assertNull(adapter.fromJson("null"))
        assertEquals("AB", adapter.fromJson("\"ab\""))
        // The wrapper writes the literal null itself; Upper's value!! would throw if it were
        // called.
        assertEquals("null", adapter.toJson(null))
        val buffer = Buffer()
        adapter.toJson(JsonWriter.of(buffer), "CD")
        assertEquals("\"cd\"", buffer.readUtf8())
    }
}
