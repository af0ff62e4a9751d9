/*
 * Turns a Gift into a list of display lines, one string per condition, by dispatching on its
 * concrete type to a private builder for Dradalor, SportPromoCode, CasinoPromoCode or
 * CasinoFreespin. Each builder fills a mutable list in a fixed order and resolves text through the
 * Context's string resources, with most amounts passed through MoneyFormatter. Most lines appear
 * only when the matching field is set or positive, but each builder except the Dradalor one always
 * emits a leading line. Any other Gift subtype yields an empty list.
 */
package gift

import android.content.Context
import app.coroutines.DateFormatter
import app.coroutines.MoneyFormatter
import app.core.resources.StringRes
import java.text.SimpleDateFormat
import java.util.Locale
import brarono.app.core.data.model.Gift
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * A gift matching several of these types uses the first matching branch, so the order of the
 * checks decides which builder runs.
 */
fun Gift.describeGift(context: Context): List<String> {
    return when (this) {
        is Dradalor -> {
            this.freebetDetails(context)
        }
        is SportPromoCode -> {
            this.sportPromoDetails(context)
        }
        is CasinoPromoCode -> {
            this.casinoPromoDetails(context)
        }
        is CasinoFreespin -> {
            this.freespinDetails(context)
        }
        else -> listOf()
    }
}

/**
 * Always starts with the count line. The wager and max win lines are added only when those fields
 * are non-null.
 */
private fun CasinoFreespin.freespinDetails(context: Context) =
    mutableListOf<String>().apply {
        add(context.getString(StringRes.freespin_count, formattedCount))
        if (wager != null) add(context.getString(StringRes.freespin_wager, wager.toString()))
        if (maxWinAmount != null) add(context.getString(StringRes.max_win_amount, maxWinAmount))

        // The activation deadline is shown only while status is exactly "available"; any other
        // status or letter case omits it.
        if (status == "available")
            // With three y letters, SimpleDateFormat still prints the full year, since only
            // exactly two letters shorten it. The formatter uses the device's default locale and
            // is built anew on each call.
            add(
                context.getString(
                    StringRes.activate_until, DateFormatter.format(
                        activateUntil.time,
                        SimpleDateFormat("dd.MM.yyy HH:mm", Locale.getDefault())
                    )
                )
            )
    }

private fun CasinoPromoCode.casinoPromoDetails(context: Context) =
    mutableListOf<String>().apply {
        // The bet type must be exactly all, ordinar or express. Any other value throws a
        // RuntimeException, so describeGift fails for the whole gift instead of skipping the line.
        when (this@casinoPromoDetails.parameters.betType) {
            "all" -> add(context.getString(StringRes.bet_type_all))
            "ordinar" -> add(context.getString(StringRes.coupon_type_ordinar))
            "express" -> add(context.getString(StringRes.coupon_type_express))
            else -> throw RuntimeException("Wrong promocode bet type!")
        }

        // The coefficient is compared as text, so only the exact string "0" is hidden, and a value
        // such as "0.0" is still shown.
        if (this@casinoPromoDetails.coefficient != "0")
            add(context.getString(StringRes.promo_coefficient, this@casinoPromoDetails.coefficient))
        // The variant count is listed only for express bets with more than one variant: express
        // with 3 adds a line, while express with 1 or ordinar with 3 does not.
        if (this@casinoPromoDetails.parameters.betType == "express" && this@casinoPromoDetails.parameters.variantsCount > 1)
            add(context.getString(StringRes.express_variants_count, this@casinoPromoDetails.parameters.variantsCount))
    }

private fun Dradalor.freebetDetails(context: Context) = mutableListOf<String>().apply {
    if (!couponType.isNullOrEmpty()) {
        // The title line gets a type suffix only for ordinar or express. Any other non-empty
        // couponType still adds the title followed by a bare space.
        val couponText = StringBuilder(context.getString(StringRes.coupon_type_title))
        couponText.append(" ")
        if (couponType == "ordinar")
            couponText.append(context.getString(StringRes.coupon_type_ordinar))
        else if (couponType == "express")
            couponText.append(context.getString(StringRes.coupon_type_express))
        add(couponText.toString())
    }

    // lineCategories is added verbatim as a single line. The live and pregame lines fall between
    // it and lineSubcategories in the output.
    if (lineCategories.isNotEmpty()) {
        add(lineCategories)
    }

    if (availableForLive) {
        add(context.getString(StringRes.available_for_live))
    }

    if (availableForPregame) {
        add(context.getString(StringRes.available_for_pregame))
    }

    if (lineSubcategories.isNotEmpty()) {
        add(lineSubcategories)
    }

    // Null counts are treated as zero, so only positive limits appear, and toString never sees
    // null because the check excludes it.
    if ((minBetCount ?: 0) > 0) {
        add(context.getString(StringRes.min_bet_count, minBetCount.toString()))
    }

    if ((maxBetCount ?: 0) > 0) {
        add(context.getString(StringRes.max_bet_count, maxBetCount.toString()))
    }

    if (!betMinCoefficient.isNullOrEmpty()) {
        add(context.getString(StringRes.bet_min_coefficient, MoneyFormatter.format(betMinCoefficient)))
    }

    if (!betMaxCoefficient.isNullOrEmpty()) {
        add(context.getString(StringRes.bet_max_coefficient, MoneyFormatter.format(betMaxCoefficient)))
    }

    if (!minCoefficient.isNullOrEmpty()) {
        add(context.getString(StringRes.min_coefficient, MoneyFormatter.format(minCoefficient)))
    }

    if (!maxCoefficient.isNullOrEmpty()) {
        add(context.getString(StringRes.max_coefficient, MoneyFormatter.format(maxCoefficient)))
    }

    if ((maxWinAmount ?: 0.0) > 0.0) {
        add(
            context.getString(
                StringRes.max_win_amount,
                MoneyFormatter.format(maxWinAmount.toString())
            )
        )
    }

    // At most one platform line is added, and mobile_app takes precedence: platforms containing
    // both mobile_app and web shows only the mobile app line, and platforms containing neither
    // adds nothing.
    if (!platforms.isNullOrEmpty()) {
        if (platforms!!.contains("mobile_app")) {
            add(context.getString(StringRes.platform_mobile_app))
        } else if (platforms!!.contains("web")) {
            add(context.getString(StringRes.platform_web))
        }
    }
}

private fun SportPromoCode.sportPromoDetails(context: Context) =
    mutableListOf<String>().apply {
        val couponTypeList = mutableListOf<String>()
        if (ordinarEnabled) couponTypeList.add(context.getString(StringRes.coupon_type_ordinar))
        if (expressEnabled) couponTypeList.add(context.getString(StringRes.coupon_type_express))
        if (systemEnabled) couponTypeList.add(context.getString(StringRes.coupon_type_system))
        // This line is added even when all three flags are false, leaving the title, a space and
        // nothing after it. Enabled types are joined with commas, so ordinar plus system gives two
        // names separated by a comma.
        add(context.getString(StringRes.coupon_type_title) + " " + couponTypeList.joinToString(", "))

        // Each category, subcategory or match list becomes one line of its titles joined by
        // semicolons, and an empty list adds no line.
        if (lineCategories.isNotEmpty())
            add(lineCategories.map { lineCategory -> lineCategory.title }.joinToString("; "))
        if (lineSubcategories.isNotEmpty())
            add(lineSubcategories.map { lineCategory -> lineCategory.title }.joinToString("; "))
        if (lineMatches.isNotEmpty())
            add(lineMatches.map { lineCategory -> lineCategory.title }.joinToString("; "))

        if (liveEnabled) add(context.getString(StringRes.available_for_live))

        if (pregameEnabled) add(context.getString(StringRes.available_for_pregame))

        // Each limit is optional: a null value skips its line, and a present one is converted to
        // Double before money formatting.
        promoLimits.apply {
            couponMaxAmount?.toDouble()?.let {
                add(
                    context.getString(
                        StringRes.coupon_max_amount,
                        MoneyFormatter.format(it)
                    )
                )
            }
            minAmount?.toDouble()?.let {
                add(
                    context.getString(
                        StringRes.min_amount,
                        MoneyFormatter.format(it)
                    )
                )
            }
            maxMoneyBack?.toDouble()?.let {
                add(
                    context.getString(
                        StringRes.max_money_back,
                        MoneyFormatter.format(it)
                    )
                )
            }
            couponExpressMaxWinAmount?.toDouble()?.let {
                add(
                    context.getString(
                        StringRes.coupon_express_max_win_amount,
                        MoneyFormatter.format(it)
                    )
                )
            }
            couponExpressMaxCoefficient?.toDouble()?.let {
                add(
                    context.getString(
                        StringRes.coupon_express_max_coefficient,
                        MoneyFormatter.format(it)
                    )
                )
            }
            // The minimum express bet count is printed as a plain integer rather than through
            // MoneyFormatter.
            minCountExpressBet?.toInt()?.let {
                add(
                    context.getString(
                        StringRes.min_count_express_bet,
                        it.toString()
                    )
                )
            }
        }
    }
