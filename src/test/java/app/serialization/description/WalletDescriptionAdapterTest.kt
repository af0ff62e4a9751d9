/*
 * Registers WalletDescriptionAdapter, wrapping RichDescriptionAdapter, with Gson. It then feeds it
 * the three JSON shapes: an array, an object and a bare string. Each shape is checked for the
 * field of WalletDescriptionObject it fills, and for some of the fields it leaves null.
 */
package app.serialization.description

import brarono.app.core.data.model.wallet.refill.Position
import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.data.model.wallet.refill.WalletDescriptionObject
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WalletDescriptionAdapterTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(WalletDescriptionObject::class.java, WalletDescriptionAdapter(RichDescriptionAdapter()))
        .create()

    private fun read(json: String): WalletDescriptionObject = gson.fromJson(json, WalletDescriptionObject::class.java)

    @Test
    fun eachFormOfTheDescriptionFillsItsOwnField() {
        val rich = read(
            """[{"type":"text","position":{"vertical":"top","horizontal":"left"},"content":"Pay in 10 min"},
                {"type":"newKind","content":"?"}]"""
        )
        // The entry with the unrecognised type "newKind" does not appear in the result, so only
        // the single text entry is expected.
        assertEquals(listOf(RichDescription.Text(Position("top", "left"), "Pay in 10 min")), rich.richDesc)
        assertNull(rich.stringDesc)

        val template = read("""{"templateType":"bank","parameterList":[]}""")
        assertEquals("bank", template.templateDesc?.templateType)
        assertNull(template.richDesc)

        // A bare JSON string is kept as the raw key text in stringDesc.
        assertEquals("wallet.refill.hint", read("\"wallet.refill.hint\"").stringDesc)
    }
}
