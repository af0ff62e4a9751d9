/*
 * Helpers for wallet refill and payout screens. Limit, divisor, pattern, default and fee values
 * are read from the method's amount field, so each gives null or a fallback when that field or
 * attribute is missing or not numeric. Other helpers format amounts and texts, turn tagged strings
 * into spans, collect hidden fields and show a remote image or a generated QR code.
 */
package app.wallet.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import app.core.common.Currency2
import app.core.resources.StringRes
import app.coroutines.loadUrl
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter as QrCodeWriter
import java.util.Locale
import kotlin.math.max
import brarono.app.core.data.model.wallet.Field
import brarono.app.core.data.model.wallet.WalletMethod
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.FeeRange
import brarono.app.core.data.model.wallet.refill.RefillMethod
import res.ResIds

// Drops a character that both opens and closes the string, then collapses doubled backslashes
fun String?.normalizeEscapes(): String? {
    // Null and empty input both give null; a one-character string keeps its character, since
    // removeSurrounding needs room for both ends.
    if (this.isNullOrEmpty()) return null
    val trimmed = if (this.first() == this.last()) {
        this.removeSurrounding(this.first().toString())
    } else {
        this
    }
    return trimmed.replace("\\\\", "\\")
}

/**
 * Gives two decimals with a dot in any locale, for example 5 to "5.00" and "12.5" to "12.50";
 * unparsable strings, other types and null give an empty string.
 */
fun Any?.formatAmount(): String {
    return try {
        when (val value = this) {
            is Number -> {
                String.format(Locale.US, "%.2f", value.toFloat())
            }
            is String -> value.toFloatOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: ""
            else -> ""
        }
    } catch (exception: Exception) {
        ""
    }
}

/**
 * Only the upper limit carries the currency code when both are present; with neither limit the
 * text is empty.
 */
fun WalletMethod.getLimitsText(context: Context, currency: String): String {
    val minAmount = getMinAmount()
    val maxAmount = getMaxAmount()

    return when {
        minAmount != null && maxAmount != null -> {
            context.getString(StringRes.limitsMinMax, Currency2.format(minAmount), Currency2.formatWithCode(currency, maxAmount))
        }
        minAmount != null -> {
            context.getString(StringRes.limitMin, Currency2.formatWithCode(currency, minAmount))
        }
        maxAmount != null -> {
            context.getString(StringRes.limitMax, Currency2.formatWithCode(currency, maxAmount))
        }
        else -> {
            ""
        }
    }
}

/**
 * Every limit, divisor, pattern and default helper below reads through this field.
 */
val WalletMethod.amountField: Field?
    get() {
        return getFieldByName("amount", "payout[amount]")
    }

fun WalletMethod.getDescriptionText(context: Context, currency: String): String {
    val limitsText = getLimitsText(context, currency)
    val divisor = getDivisor()
    // With no limits but a divisor, the text starts with a line break.
    return if (divisor != null) {
        "$limitsText\n${context.getString(StringRes.amountDivisor, Currency2.format(divisor))}"
    } else {
        limitsText
    }
}

fun SpannableStringBuilder.createClickableSpan(linkColor: Int, action: () -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) = action()

        /**
         * Draws the link bold in linkColor with no underline, and bgColor 0 leaves no highlight
         * behind it.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = linkColor
            ds.bgColor = 0
        }
    }
}

fun WalletMethod.getDefaultAmount(): Double {
    val amountField = this.amountField
    val defaultValue = amountField?.attrs?.find { it.key == "defaultValue" }?.value?.toDoubleOrNull()
    // Fallback order is the field's defaultValue attribute, then min, then max, then 0.0; the
    // larger of that and the default quick tip wins, so min 100 with a quick tip of 250 gives 250.
    val minAmount = defaultValue ?: getMinAmount() ?: getMaxAmount() ?: 0.0
    val defaultQuickTipValue = amountField?.getDefaultQuickTip()?.value ?: 0.0
    return max(minAmount, defaultQuickTipValue)
}

fun WalletMethod.getDivisor(): Double? {
    return amountField?.mapAttrs?.get("divisor")?.toDoubleOrNull()
}

val PayoutMethod.feeInfo: FeeInfo?
    get() {
        val feeAttribute = amountField?.attrs?.find { it.key == "fee" } ?: return null
        // A zero upper bound means the range is open-ended
        val additionalInfoBracket = feeAttribute.additionalInfoList?.map {
            // For example fee 0.05 becomes 5.0.
            FeeRange(it.from, if (it.to == 0.0) Double.MAX_VALUE else it.to, it.fee.toDouble() * 100)
        }
        return FeeInfo(feeAttribute.value?.toDoubleOrNull(), feeRanges = additionalInfoBracket)
    }

fun List<Field>?.getHiddenFields(): Map<String, String> {
    // A null list gives an empty map, a hidden field without a value maps to an empty string, and
    // for repeated names the last field wins.
    return this?.filter { it.type == "hidden" }?.associate { it.name to (it.value ?: "") }
        ?: emptyMap()
}

val WalletMethod.imageResId: Int?
    get() {
        return when (name) {
            "bank_transfer" -> ResIds.bankTransferIcon
            else -> null
        }
    }

fun WalletMethod.getMaxAmount(): Double? {
    // A max of 0 or below counts as no maximum, whereas min keeps 0.
    return amountField?.mapAttrs?.get("max")?.toDoubleOrNull()?.takeIf { it > 0.0 }
}

fun WalletMethod.getMinAmount(): Double? {
    return amountField?.mapAttrs?.get("min")?.toDoubleOrNull()
}

fun WalletMethod.getPatternRegex(): Regex? {
    // toRegex throws on an invalid pattern.
    return amountField?.mapAttrs?.get("pattern")?.let { it.toRegex() }
}

// Removes the tag markers and applies the span to the text each pair enclosed
fun String.applyTagSpans(span: Any, startTag: String = "{", endTag: String = "}"): SpannableString {
    val tagPositions = mutableListOf<IntRange>()
    var cleanText = ""
    var workingText = this
    while (workingText.contains(startTag)) {
        val start = workingText.indexOf(startTag)
        val end = workingText.indexOf(endTag)
        // Recorded before either marker is removed, so with one-character tags the range already
        // fits the cleaned text: in "a{bc}d" start is 1 and end is 4, giving range 1..3, and the
        // span covers "bc" of "abcd".
        tagPositions.add(start..end - endTag.length)
        workingText = workingText.replaceFirst(startTag, "").replaceFirst(endTag, "")
    }
    cleanText = workingText
    val spannableString = SpannableString(cleanText)
    // A span object can be attached to a Spannable only once, so every range after the first gets
    // a CharacterStyle.wrap copy.
    tagPositions.forEachIndexed { index, range ->
        val rangeSpan = if (index > 0 && span is CharacterStyle) CharacterStyle.wrap(span) else span
        spannableString.setSpan(rangeSpan, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}

fun RefillMethod.isWalletRefillMethod() = name == "paytm_auto"

fun ImageView.loadImageOrQr(string: String?, link: String?) {
    // A non-empty link wins over the QR text; with both empty the view keeps its current image.
    when {
        !link.isNullOrEmpty() -> {
            loadUrl(link)
        }
        !string.isNullOrEmpty() -> {
            setImageBitmap(string.createQrBitmap(400))
        }
    }
}

fun String.createQrBitmap(size: Int): Bitmap {
    val bitMatrix = QrCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size)
    // Pixels are row-major at index y * size + x, black where the matrix bit is set; RGB_565 has
    // no alpha.
    val pixels = IntArray(size * size)
    for (y in 0 until size) {
        for (x in 0 until size) {
            pixels[y * size + x] = if (bitMatrix.get(x, y)) {
                Color.BLACK
            } else {
                Color.WHITE
            }
        }
    }
    return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).apply {
        setPixels(pixels, 0, size, 0, 0, size, size)
    }
}
