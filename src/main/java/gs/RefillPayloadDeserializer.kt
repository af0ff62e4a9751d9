/*
 * Turns a JSON object into one of several RefillPayload subtypes, chosen by its "type" string. A
 * private Gson instance does the field mapping for each subtype. Because that instance is built
 * once with the injected TemplateForm and RichDescription adapters, nested fields of those types
 * inside any payload go through those adapters. The "template" case differs: the whole object is
 * parsed as a TemplateForm and wrapped in a TemplatePayload.
 */
package gs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import app.serialization.description.RichDescriptionAdapter
import brarono.app.core.data.model.wallet.refill.FormPayload
import brarono.app.core.data.model.wallet.refill.OfflinePayload
import brarono.app.core.data.model.wallet.refill.PopupPayload
import brarono.app.core.data.model.wallet.refill.RedirectInNewTabPayload
import brarono.app.core.data.model.wallet.refill.RedirectPayload
import brarono.app.core.data.model.wallet.refill.RefillPayload
import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.data.model.wallet.refill.SubmitFormPayload
import brarono.app.core.data.model.wallet.refill.TemplateForm
import brarono.app.core.data.model.wallet.refill.TemplatePayload

class RefillPayloadDeserializer(
    templateFormAdapter: TemplateFormDeserializer,
    richDescriptionAdapter: RichDescriptionAdapter
) : JsonDeserializer<RefillPayload> {

    /**
     * The Gson instance used for every subtype, instead of the passed context, so the two
     * registered adapters always apply to nested TemplateForm and RichDescription fields.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(TemplateForm::class.java, templateFormAdapter)
        .registerTypeAdapter(RichDescription::class.java, richDescriptionAdapter)
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RefillPayload? {
        // A Kotlin null input yields null; an element that is not a JSON object makes asJsonObject
        // throw.
        val element = json?.asJsonObject ?: return null
        // A missing "type" key makes get return null, so asString throws. Both "iframe" and
        // "redirect_in_new_tab" produce RedirectInNewTabPayload, and any unlisted type yields
        // null.
        return when (element.get("type").asString) {
            "submitForm" -> gson.fromJson(element, SubmitFormPayload::class.java)
            "offline" -> gson.fromJson(element, OfflinePayload::class.java)
            "template" -> TemplatePayload(gson.fromJson(element, TemplateForm::class.java))
            "iframe" -> gson.fromJson(element, RedirectInNewTabPayload::class.java)
            "redirect" -> gson.fromJson(element, RedirectPayload::class.java)
            "form" -> gson.fromJson(element, FormPayload::class.java)
            "popup" -> gson.fromJson(element, PopupPayload::class.java)
            "redirect_in_new_tab" -> gson.fromJson(element, RedirectInNewTabPayload::class.java)
            else -> null
        }
    }

    private companion object RefillDefaults
}
