/*
 * Converts a template object, holding a templateType and a parameterList of name/value pairs, into
 * a concrete TemplateForm. deserialize first maps the JSON onto the private RawTemplateForm, then
 * createForm picks a builder by templateType. Each builder reads parameters by name through
 * getParamString, which turns missing or unreadable values into empty strings. It then assembles
 * display text by joining values or by replacing %placeholders% in a message. An unknown type, a
 * missing type or list, or an empty expireAt for the mbcp2p types yields null instead of a form.
 */
package gs

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.serialization.date.DateTypeAdapter
import brarono.app.core.data.model.wallet.refill.BankTransferMtForm
import brarono.app.core.data.model.wallet.refill.CmtOrPaparaMtForm
import brarono.app.core.data.model.wallet.refill.EuPagoForm
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.PayTmForm
import brarono.app.core.data.model.wallet.refill.TemplateForm
import brarono.app.core.data.model.wallet.refill.UpiMtForm
import brarono.app.core.data.model.wallet.refill.UzcardForm

class TemplateFormDeserializer : JsonDeserializer<TemplateForm> {
    /**
     * Reads RawTemplateForm and the peer list; any Date fields met there are parsed with the same
     * pattern as dateFormat.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateTypeAdapter("yyyy-MM-dd HH:mm:ss"))
        .create()

    /**
     * Parses the mbcp2p expireAt text as Moscow local time, so the resulting Date is shifted from
     * that zone rather than from the device zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }

    // Missing params and values that are not readable as a string yield an empty string.
    private fun getParamString(values: List<RawTemplateForm.TemplateParam>, fieldName: String): String {
        return try {
            // Numbers and booleans come back as their text, so 10 becomes "10". JSON null, objects
            // and arrays not holding exactly one element throw, and the catch turns that into "".
            findParamElement(values, fieldName)?.asString ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * The two mbcp2p variants share one builder, as do "cmt" and "paparaMt". Only the mbcp2p
     * builder can itself return null.
     */
    private fun createForm(type: String, values: List<RawTemplateForm.TemplateParam>): TemplateForm? {
        return when (type) {
            "eupago" -> createEuPagoForm(values)
            "mbcp2p_with_screenshot", "mbcp2p_without_screenshot" -> createMbcP2pForm(values)
            "cmt", "paparaMt" -> createCmtOrPaparaForm(values)
            "payTm" -> createPayTmForm(values)
            "upiMt" -> createUpiForm(values)
            "uzcard_tg" -> createUzcardForm(values)
            "bankTransferMt" -> createBankTransferForm(values)
            else -> null
        }
    }

    private fun findParamElement(params: List<RawTemplateForm.TemplateParam>, fieldName: String): JsonElement? {
        // Only the first parameter with a matching name is used; later duplicates are ignored.
        return params.find { it.name == fieldName }?.value
    }

    private fun createEuPagoForm(params: List<RawTemplateForm.TemplateParam>): EuPagoForm {
        val amount = getParamString(params, "amount")
        val amountLabel = getParamString(params, "amount_label")
        val reference = getParamString(params, "reference")
        val referenceLabel = getParamString(params, "reference_label")
        val entity = getParamString(params, "entity")
        val entityLabel = getParamString(params, "entity_label")
        val thanks = getParamString(params, "thanks")
        val orderNumber = getParamString(params, "order_number")
        val saveData = getParamString(params, "save_data")
        // With thanks "Thanks", order_number "No. 7" and save_data "Keep it", this gives
        // "Thanks\nNo. 7\n\nKeep it"; missing parts leave empty lines.
        val description = "$thanks\n$orderNumber\n\n$saveData"
        // Each pair is label to value, taken from the matching "_label" parameter.
        return EuPagoForm(description, amountLabel to amount, referenceLabel to reference, entityLabel to entity)
    }

    private fun createMbcP2pForm(params: List<RawTemplateForm.TemplateParam>): MbcP2pForm? {
        val peerListData = getParamString(params, "peerList")
        val expireAtStr = getParamString(params, "expireAt")
        // Checked before the peer list is parsed, so a missing expiry returns null without
        // touching peerList.
        if (expireAtStr.isEmpty()) return null
        // peerList carries a JSON array encoded as a string, so it is parsed a second time into
        // Peer entries.
        val list = gson.fromJson(peerListData, Array<MbcP2pForm.Peer>::class.java).asList()
        val title = getParamString(params, "peerListTitle")
        val subtitle = getParamString(params, "peerListSubTitle")
        val discount = getParamString(params, "peerListDiscount")
        // dateFormat.parse throws on text that does not match the pattern; that exception is not
        // caught here.
        val date = dateFormat.parse(expireAtStr) ?: return null
        return MbcP2pForm(list, title, subtitle, discount, date)
    }

    private fun createCmtOrPaparaForm(params: List<RawTemplateForm.TemplateParam>): CmtOrPaparaMtForm {
        val bankName = getParamString(params, "bankName")
        val walletNumber = getParamString(params, "walletNumber")
        val walletOwner = getParamString(params, "walletOwner")
        return CmtOrPaparaMtForm(bankName, walletNumber, walletOwner)
    }

    private fun createPayTmForm(params: List<RawTemplateForm.TemplateParam>): PayTmForm {
        val refillId = getParamString(params, "refillId")
        val walletNumber = getParamString(params, "walletNumber")
        val amount = getParamString(params, "amount")
        // Replacements run in order, refillId first. With message "Pay %amount% to
        // %walletNumber%", amount "500" and walletNumber "98765", the result is "Pay 500 to
        // 98765".
        val description = getParamString(params, "message")
            .replace("%refillId%", refillId)
            .replace("%amount%", amount)
            .replace("%walletNumber%", walletNumber)
        return PayTmForm(description, walletNumber)
    }

    private fun createUpiForm(params: List<RawTemplateForm.TemplateParam>): UpiMtForm {
        val amount = getParamString(params, "amount")
        // With message "Send %amount%", amount "200", upiIdText "UPI ID" and upiId "abc", the
        // description becomes "Send 200<br><br>UPI ID: abc". The text uses HTML line breaks.
        val messagePart = getParamString(params, "message").replace("%amount%", amount)
        val upiId = getParamString(params, "upiId")
        val upiIdText = getParamString(params, "upiIdText")
        val description = "${messagePart}<br><br>${upiIdText}: ${upiId}"
        return UpiMtForm(description, upiIdText, upiId)
    }

    private fun createUzcardForm(params: List<RawTemplateForm.TemplateParam>): UzcardForm {
        val refillId = getParamString(params, "refillId")
        val creditCardNumber = getParamString(params, "creditCardNumber")
        val amount = getParamString(params, "amount")
        val description = getParamString(params, "message")
            .replace("%refillId%", refillId)
            .replace("%amount%", amount)
            .replace("%creditCardNumber%", creditCardNumber)
        // The third argument is a fixed link, not taken from the parameters.
        return UzcardForm(description, creditCardNumber, "https://payme.uz/home/transfer")
    }

    private fun createBankTransferForm(params: List<RawTemplateForm.TemplateParam>): BankTransferMtForm {
        val amount = getParamString(params, "amount")
        val message = getParamString(params, "message").replace("%amount%", amount)
        val accountNumber = getParamString(params, "accountNumber")
        val accountNumberText = getParamString(params, "accountNumberText")
        val accountHolderName = getParamString(params, "accountHolderName")
        val accountHolderNameText = getParamString(params, "accountHolderNameText")
        val ifsCode = getParamString(params, "ifsCode")
        val ifsCodeText = getParamString(params, "ifsCodeText")
        val upiId = getParamString(params, "upiId")
        val upiIdText = getParamString(params, "upiIdText")
        val phoneNumber = getParamString(params, "phoneNumber")
        val phoneNumberText = getParamString(params, "phoneNumberText")

        // Every label/value line is always emitted, so a missing pair still leaves a line such as
        // ": ". Lines are joined with HTML breaks.
        val description = message + "<br><br>" +
                "$accountNumberText: $accountNumber<br>" +
                "$accountHolderNameText: $accountHolderName<br>" +
                "$ifsCodeText: $ifsCode<br>" +
                "$upiIdText: $upiId<br>" +
                "$phoneNumberText: $phoneNumber"

        // Only the composed text is kept; the separate fields are not passed on.
        return BankTransferMtForm(description)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TemplateForm? {
        // Same rules as the payload deserializer: Kotlin null gives null, and a non-object throws.
        val element = json?.asJsonObject ?: return null
        val raw = gson.fromJson(element, RawTemplateForm::class.java)
        // A missing templateType or parameterList yields null before any builder runs.
        val type = raw.templateType ?: return null
        val params = raw.templateParams ?: return null
        return createForm(type, params)
    }

    /**
     * Mirrors the incoming JSON shape, so deserialize can validate it before choosing a builder.
     */
    private data class RawTemplateForm(
        @SerializedName("templateType") val templateType: String?,
        @SerializedName("parameterList") val templateParams: List<TemplateParam>?
    ) {
        /**
         * value stays a raw JsonElement, so a parameter may hold a string, a number or JSON text
         * to be parsed later.
         */
        data class TemplateParam(
            @SerializedName("name") val name: String,
            @SerializedName("value") val value: JsonElement
        )
    }

    private companion object TemplateDefaults
}
