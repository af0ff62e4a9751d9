/*
 * Tests RefillPayloadDeserializer through a Gson instance that registers it for RefillPayload,
 * with a TemplateFormDeserializer and a RichDescriptionAdapter. read parses JSON into a
 * RefillPayload or null. template builds a template payload whose parameterList holds name and
 * value pairs. The tests check dispatch by type, the filling of placeholders in a payTm form, and
 * the parsing of a peer list in an mbcp2p form.
 */
package gs

import app.serialization.description.RichDescriptionAdapter
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.OfflinePayload
import brarono.app.core.data.model.wallet.refill.PayTmForm
import brarono.app.core.data.model.wallet.refill.RefillPayload
import brarono.app.core.data.model.wallet.refill.TemplatePayload
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RefillPayloadDeserializerTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(RefillPayload::class.java, RefillPayloadDeserializer(TemplateFormDeserializer(), RichDescriptionAdapter()))
        .create()

    private fun read(json: String): RefillPayload? = gson.fromJson(json, RefillPayload::class.java)

    /**
     * Each value goes through JsonPrimitive, so quotes inside it are escaped and a peer list's
     * JSON travels as a string, not as an array.
     */
    private fun template(type: String, vararg params: Pair<String, String>): String =
        """{"type":"template","templateType":"$type","parameterList":[""" +
            params.joinToString(",") { (name, value) -> """{"name":"$name","value":${com.google.gson.JsonPrimitive(value)}}""" } +
            "]}"

    @Test
    fun payloadTypePicksItsClassAndUnknownTypesAreNull() {
        assertEquals(OfflinePayload("Pay at the office"), read("""{"type":"offline","text":"Pay at the office"}"""))
        // An unrecognised type yields null instead of throwing.
        assertNull(read("""{"type":"somethingNew"}"""))
    }

    @Test
    fun payTmTemplateFillsItsPlaceholders() {
        // Each %name% in message takes the value of the parameter of that name, giving "Send 500
        // to 9001, note 77".
        val payload = read(template("payTm", "refillId" to "77", "amount" to "500", "walletNumber" to "9001",
            "message" to "Send %amount% to %walletNumber%, note %refillId%")) as TemplatePayload
        val form = payload.form as PayTmForm
        assertEquals("Send 500 to 9001, note 77", form.message)
        assertEquals("9001", form.walletNumber)
    }

    @Test
    fun peerToPeerTemplateReadsItsPeersAndExpiry() {
        // peerList arrives as JSON text inside the parameter's value, so the deserializer has to
        // parse that string into peer objects.
        val peers = """[{"transactionId":5,"amount":10.0,"amountToEnroll":9.5,"currency":"RUB","method":"card",""" +
            """"paymentDetails":{},"expireAt":"2024-01-01 12:00:00"}]"""
        val payload = read(template("mbcp2p_without_screenshot", "peerList" to peers,
            "expireAt" to "2024-01-01 12:00:00", "peerListTitle" to "Peers")) as TemplatePayload
        val form = payload.form as MbcP2pForm
        assertEquals("Peers", form.peerListTitle)
        assertEquals(1, form.peerList.size)
        assertEquals(5L, form.peerList[0].transactionId)
        // expireAt is read from date-time text; the test checks only that it falls after the
        // epoch, so the time zone used does not change the result.
        assertTrue(form.peerList[0].expireAt.time > 0)
    }
}
