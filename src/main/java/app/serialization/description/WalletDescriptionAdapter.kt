package app.serialization.description

import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.data.model.wallet.refill.TemplateDescriptionForm
import brarono.app.core.data.model.wallet.refill.WalletDescriptionObject
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A wallet method's description comes in one of three forms: a list of rich blocks (each read by
 * [richDescriptionAdapter], blocks of unknown type left out), a template object, or a plain text.
 * Anything else is an empty description.
 */
class WalletDescriptionAdapter(
    private val richDescriptionAdapter: RichDescriptionAdapter
) : JsonDeserializer<WalletDescriptionObject> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): WalletDescriptionObject {
        return when {
            json == null || json.isJsonNull -> WalletDescriptionObject()
            json.isJsonArray -> WalletDescriptionObject(
                richDesc = json.asJsonArray.mapNotNull {
                    richDescriptionAdapter.deserialize(it, RichDescription::class.java, context)
                }
            )
            json.isJsonObject -> WalletDescriptionObject(
                templateDesc = context.deserialize(json, TemplateDescriptionForm::class.java)
            )
            json.isJsonPrimitive -> WalletDescriptionObject(stringDesc = json.asString)
            else -> WalletDescriptionObject()
        }
    }
}
