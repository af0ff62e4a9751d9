/*
 * Renders numeric odds as display strings in the user's chosen format and writes those strings
 * into the title fields of coupon, history, express and market models in place. Each entry pairs a
 * stored code with a formatter, and every format* helper routes values through format, which
 * handles missing and low odds before the formatter sees them.
 */
package app.core.common

import odds.format.AmericanOddsFormatter
import odds.format.AsymmetricOddsFormatter
import odds.format.DecimalOddsFormatter
import odds.format.FractionalOddsFormatter
import odds.format.NetOddsFormatter
import odds.format.OddsFormatter
import odds.format.SymmetricOddsFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.daily.LineExpress
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.history.Express
import brarono.app.core.data.model.markets.OutcomeGroup
import brarono.app.core.data.model.sport.SubLineItem

enum class OddsFormat(val code: String, private val converter: OddsFormatter) {
    DECIMAL("decimal", DecimalOddsFormatter()), BRITAIN("fractional", FractionalOddsFormatter()), AMERICAN("american", AmericanOddsFormatter()),
    HONGKONG("hongkong", NetOddsFormatter()), MALASIAN("malaysian", AsymmetricOddsFormatter()), INDONESIAN("indonesian", SymmetricOddsFormatter());

    companion object OddsFormatLookup {
        /**
         * Matching is exact and case-sensitive; null or unknown codes give DECIMAL.
         */
        fun fromCode(code: String?) = entries.find { it.code == code } ?: DECIMAL

        /**
         * Ordinal of the matched entry, e.g. "american" gives 2 and an unknown code gives 0.
         */
        fun indexOfCode(code: String?) = (entries.find { it.code == code } ?: DECIMAL).ordinal
    }

    /**
     * Null becomes "?"; at or below 1.0 the exact binary value is rounded to two places, so 1.0
     * gives "1" and 0.125 gives "0.12" under HALF_DOWN.
     */
    fun format(odd: Double?) = when {
        odd == null -> "?"
        // Odds at or below 1.0 are shown as plain decimals
        odd <= 1.0 -> BigDecimal(odd).setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString()
        else -> converter.formatOdds(odd)
    }

    fun formatCoupon(data: CouponResponse) {
        data.coupon.oddTitle = format(data.coupon.coefficient)
        data.bets?.forEach { it.oddTitle = format(it.odd.toDoubleOrNull()) }
        data.lanneTro?.run {
            coeffTitle = format(coefficient?.toDoubleOrNull())
            minCoeffTitle = format(minEventCoefficient?.toDoubleOrNull())
        }
    }

    fun formatLineExpress(lineExpress: LineExpress) {
        lineExpress.totalOddTitle = format(lineExpress.totalCoefficient)
        lineExpress.matches.forEach {
            // Copies the match's lineId onto its outcome along with the title.
            it.outcome.lineId = it.lineId
            it.outcome.oddTitle = format(it.outcome.odd)
        }
    }

    fun formatHistory(data: Data) {
        data.oddTitle = format(data.coefficient)
        data.bets?.forEach { it.oddTitle = format(it.odd) }
        data.initialCoefficients?.forEach { it.oddTitle = format(it.initialCoefficient) }
    }

    fun formatExpress(express: Express) {
        express.oddTitle = format(express.odd)
        express.events.forEach { it.oddTitle = format(it.betOdd) }
    }

    fun formatOutcomeGroup(data: OutcomeGroup) {
        data.outcomes.forEach { it.oddTitle = format(it.odd) }
    }

    fun formatSubLine(data: SubLineItem) {
        data.line.outcomes.forEach { it.oddTitle = format(it.odd) }
    }
}
