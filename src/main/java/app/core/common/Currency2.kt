/*
 * Maps currency codes to display signs and turns amounts into display text. Every formatter except
 * formatWithHighlight sends the amount through format(amount), which takes MoneyFormatter's text
 * and splits it at a dot or comma. That method groups the integer digits with spaces in
 * left-to-right locales and keeps up to two fraction digits only for short integer parts. The
 * code-aware variants resolve the entry with fromCode, then put the sign after the amount, before
 * it for BRL, or fall back to the raw code when the sign is empty. The range and colored variants
 * also mark one piece so callers can style it.
 */
package app.core.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.TextUtilsCompat
import app.coroutines.MoneyFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

enum class Currency2(
    val code: String,
    val sign: String
) {
    /**
     * UNKNOWN has an empty code and sign; fromCode returns it for null or unmatched codes, and an
     * empty sign makes the formatters print the raw code instead.
     */
    UNKNOWN("", ""),
    RUB("RUB", "₽"),
    USD("USD", "$"),
    EUR("EUR", "€"),
    UAH("UAH", "₴"),
    KZT("KZT", "₸"),
    INR("INR", "₹"),
    THB("THB", "฿"),
    VND("VND", "₫"),
    TRY("TRY", "₺"),
    KRW("KRW", "₩"),
    GHS("GHS", "₵"),
    NGN("NGN", "₦"),
    AMD("AMD", "֏"),
    UZS("UZS", "so'm"),
    AZN("AZN", "₼"),
    IRR("IRR", "﷼"),
    BRL("BRL", "R$"),
    XOF("XOF", "₣"),
    TZS("TZS", "TSh"),
    IDR("IDR", "Rp"),
    CZK("CZK", "Kč"),
    PLN("PLN", "zł"),
    BDT("BDT", "৳"),
    BYN("BYN", "Br"),
    KGS("KGS", "с"),
    MDL("MDL", "L"),
    NOK("NOK", "kr"),
    PKR("PKR", "₨"),
    LKR("LKR", "₨"),
    TJS("TJS", "SM\u200E"),
    TND("TND", "د.ت");

    companion object {
        fun format(amount: Any?): String {
            if (amount == null) return ""

            val amountStr = MoneyFormatter.format(amount, null)

            // Both separators are accepted, so "12.50" and "12,50" each give ["12", "50"]; with no
            // separator decimalPart below is null.
            val parts = amountStr.split(".", ",")
            val (integerPart, decimalPart) = parts.getOrNull(0)?.let {
                it to parts.getOrNull(1)
            } ?: return ""

            // The fraction is kept only when the integer part has at most three characters, a
            // minus sign included. For "12.50", take(2) gives "50" and trimEnd gives "5", so the
            // suffix is ".5". For "1234.56" the suffix is "" and the result is "1 234".
            val suffix = lazy {
                when {
                    integerPart.length > 3 -> ""
                    decimalPart == null -> ""
                    else -> decimalPart.take(2).trimEnd('0').let { fraction ->
                        if (fraction.isEmpty()) "" else ".$fraction"
                    }
                }
            }

            // Right-to-left locales skip digit grouping and get the integer part as MoneyFormatter
            // produced it.
            return if (!isRtlLocale()) integerPart.groupDigits(" ") + suffix.unwrap()
            else integerPart + suffix.unwrap()
        }

        // The currency code first, as callers write it, formats the same as formatWithCode.
        fun format(code: String?, amount: Any?): String = formatWithCode(code, amount)

        /**
         * Examples with amount 12.5: "usd" gives "12.5 $", "BRL" gives "R$ 12.5", and an unmatched
         * "XYZ" gives "12.5 XYZ".
         */
        fun formatWithCode(code: String?, amount: Any?): String {
            val currency = fromCode(code)
            val formattedAmount = format(amount)
            return if (currency.sign.isEmpty()) formattedAmount + " " + (code ?: "")
            else if (code == Currency2.BRL.code) currency.sign + " " + formattedAmount
            else formattedAmount + " " + currency.sign
        }

        fun formatWithHighlight(code: String?, amount: String?): StringWithSpanRange {
            // Unlike format, this path parses MoneyFormatter's text as a Double. It then rebuilds
            // the fraction from amountDouble % 10, rounded HALF_EVEN to two places. For 12.5: 12.5
            // % 10 = 2.5, giving "5" and decimal ".5".
            val amountDouble = MoneyFormatter.format(amount ?: 0, null).toDouble()
            val amountLong = amountDouble.toLong()
            val isIntParted = amountLong < 1000

            val amountDecimal =
                BigDecimal(amountDouble % 10).setScale(2, RoundingMode.HALF_EVEN).toDouble()
                    .toString().substringAfter(".")

            val decimal =
                if (isIntParted && amountDecimal.toDouble() > 0.0) ".$amountDecimal" else ""

            // Grouping happens only in left-to-right locales; the else branch alone calls
            // groupDigits.
            val left = if (isRtlLocale()) amountLong.toString() else amountLong.toString()
                .groupDigits(" ")

            val currency = fromCode(code)

            // The range starts right after the integer digits. For "12.5 $", left is "12" and
            // decimal is ".5", so the range is 2..4.
            return if (currency.sign.isEmpty()) StringWithSpanRange(
                value = left + decimal + " " + (code ?: ""),
                range = left.length..left.length + decimal.length
            )
            else if (code == Currency2.BRL.code) StringWithSpanRange(
                value = currency.sign + " " + left + decimal,
                range = (currency.sign.length + 1 + left.length).let {
                    // The start skips the sign, the space and the integer digits. For "R$ 12.5"
                    // that is 2 + 1 + 2 = 5, giving 5..7.
                    it..it + decimal.length
                }
            )
            else StringWithSpanRange(
                value = left + decimal + " " + currency.sign,
                range = left.length..left.length + decimal.length
            )
        }

        /**
         * Here the range marks the currency text instead of the fraction. For "12.5 $" the start
         * is 4 + 1 = 5, giving 5..6, and for BRL it is 0..sign.length.
         */
        fun formatWithCodeRange(code: String?, amount: Any?): StringWithSpanRange {
            val formattedAmount = format(amount)
            val currency = fromCode(code)
            return if (currency.sign.isEmpty()) StringWithSpanRange(
                value = formattedAmount + " " + (code ?: ""),
                range = (formattedAmount.length + 1)..(formattedAmount.length + 1 + (code?.length
                    ?: 0))
            )
            else if (code == Currency2.BRL.code) StringWithSpanRange(
                value = currency.sign + " " + formattedAmount,
                range = 0..currency.sign.length
            )
            else StringWithSpanRange(
                value = "$formattedAmount ${currency.sign}",
                range = (formattedAmount.length + 1)..(formattedAmount.length + 1 + currency.sign.length)
            )
        }

        fun formatColored(code: String?, amount: Any?, color: Int): CharSequence {
            val formattedAmount = format(amount)

            val currency = fromCode(code)
            // The colored text is the sign, or the raw code when the sign is empty.
            val currencyToDisplay = currency.sign.takeIf { it.isNotEmpty() } ?: (code ?: "")

            val sb = SpannableStringBuilder()

            if (code == Currency2.BRL.code) {
                // append runs before the arguments are read, so sb.length already counts the
                // appended text. The span therefore covers the sign and its trailing space.
                sb.append(currencyToDisplay + " ")
                    .setSpan(
                        ForegroundColorSpan(color),
                        0,
                        sb.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                sb.append(formattedAmount)
            } else {
                sb.append("$formattedAmount ")
                // start is taken after the space, so only the currency text is colored.
                val start = sb.length
                sb.append(currencyToDisplay)
                sb.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    sb.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            return sb
        }

        /**
         * Matching upper-cases the input with the root locale, so "usd" finds USD; null or no
         * match yields UNKNOWN.
         */
        fun fromCode(code: String?): Currency2 {
            if (code == null) return UNKNOWN

            return Currency2.entries.find { it.code == code.uppercase(Locale.ROOT) } ?: UNKNOWN
        }

        /**
         * The first entry in declaration order whose non-empty code appears anywhere in the text,
         * ignoring case, wins. For example, "100 usd" becomes "100 $". For BRL, all spaces and the
         * code are removed and the sign is put in front, so "100 BRL" becomes "R$ 100".
         */
        fun normalizeAmount(amountWithCode: String): String {
            val currency = Currency2.entries.find {
                it.code.isNotEmpty() && amountWithCode.contains(
                    it.code,
                    ignoreCase = true
                )
            }

            return if (currency != null)
                if (currency == BRL) currency.sign + " " + amountWithCode.replace(
                    " ",
                    ""
                ).replace(currency.code, "", ignoreCase = true)
                else amountWithCode.replace(currency.code, currency.sign, ignoreCase = true)
            else amountWithCode
        }

        // Groups digits by three counting from the right, e.g. "1234" -> "1 234"
        private fun String.groupDigits(chunkSeparator: String): String {
            // The minus is set aside before grouping, so "-1234" becomes "-1 234" rather than
            // keeping the minus inside the first group.
            val sign = if (trim().startsWith("-")) "-" else ""
            return sign + trim().removePrefix("-").reversed().chunked(3).map { it.reversed() }.reversed()
                .joinToString(chunkSeparator).trim()
        }

        private fun Lazy<String>.unwrap() = this.value

        /**
         * The default locale is read on each call, so a locale change takes effect on the next
         * format.
         */
        private fun isRtlLocale(): Boolean {
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        }
    }
}
