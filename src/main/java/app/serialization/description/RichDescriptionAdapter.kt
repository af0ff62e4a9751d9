package app.serialization.description

import brarono.app.core.data.model.wallet.refill.RichDescription
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads one block of a rich description by its "type": text, image, faq, video, or a requisite
 * (requisite, qr_code, refresh_button). A block of an unknown type is null.
 */
class RichDescriptionAdapter : JsonDeserializer<RichDescription> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): RichDescription? {
        val element = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = element.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        val target = when (type) {
            "text" -> RichDescription.Text::class.java
            "image" -> RichDescription.Image::class.java
            "faq" -> RichDescription.Faq::class.java
            "video" -> RichDescription.Video::class.java
            "requisite" -> RichDescription.Requisite.Info::class.java
            "qr_code" -> RichDescription.Requisite.QrCode::class.java
            "refresh_button" -> RichDescription.Requisite.RefreshButton::class.java
            else -> return null
        }
        return context.deserialize(element, target)
    }
}
