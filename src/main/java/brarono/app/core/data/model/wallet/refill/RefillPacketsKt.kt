/*
 * Extension functions that prepare refill packets for display. fillWithData passes the currency
 * and translations to every packet. mapPacketInfo folds a list of rewards into per-type totals and
 * then renders them as one localized summary string.
 */
@file:JvmName("RefillPacketsKt")

package brarono.app.core.data.model.wallet.refill

import android.content.Context
import app.core.common.Currency2
import brarono.app.core.data.model.Translations
import resources.Strings

/**
 * Changes each packet in place and returns the receiver itself rather than a new list, so calls
 * can be chained.
 */
fun List<RefillPacket>.fillWithData(currency: String, translations: Translations): List<RefillPacket> {
    this.forEach { it.fillWithData(currency, translations) }
    return this
}

/**
 * Builds one summary string from all rewards, joining parts with "+ " in a fixed order: deposit
 * percent, sport bonus, casino bonus, free spins, dradalor percent, dradalor sum.
 */
fun List<RefillPacket.Reward>.mapPacketInfo(
        context: Context, currency: String, allowLineBreaks: Boolean = true, shortInfo: Boolean = false
): String {
    // allowLineBreaks only changes the separator placed before each "+ ". shortInfo drops the
    // localized wrappers around the percentages and bonus sums, but free spins and the dradalor
    // sum always use their patterns.
    val delimiter = if (allowLineBreaks) "\n" else " "
    var depositPercent = ""
    var sportBonusSum = 0.0
    var sportBonusCurrency = ""
    var casinoBonusSum = 0.0
    var casinoBonusCurrency = ""
    var freeSpinCount = 0
    var dradalorDepositPercent = ""
    var dradalorSum = 0.0

    forEach { reward ->
        when (reward.type) {
            "casino_bonus_deposit_percent", "sports_bonus_deposit_percent" -> {
                // Both deposit-percent types share one slot, and only the first such reward fills
                // it; later percents are ignored.
                if (depositPercent.isEmpty()) {
                    depositPercent = if (shortInfo) "${reward.depositPercent}%" else
                        context.getString(Strings.refill_bonus_deposit_pattern, reward.depositPercent.toString(), "%")
                }
            }

            "sport_bonus_nominal" -> {
                val sum = reward.nominal?.amount
                val currency = reward.nominal?.currency
                // Rewards that lack an amount or a currency are skipped. The label uses the first
                // currency seen, and every valid amount is added, so amounts "10" and "5.5" give
                // 15.5.
                if (!sum.isNullOrEmpty() && !currency.isNullOrEmpty()) {
                    if (sportBonusCurrency.isEmpty()) {
                        sportBonusCurrency = currency
                    }
                    sportBonusSum += sum.toDouble()
                }
            }

            "casino_bonus_nominal" -> {
                val sum = reward.nominal?.amount
                val currency = reward.nominal?.currency
                // Same accumulation as the sport bonus, kept in its own total and currency.
                if (!sum.isNullOrEmpty() && !currency.isNullOrEmpty()) {
                    if (casinoBonusCurrency.isEmpty()) {
                        casinoBonusCurrency = currency
                    }
                    casinoBonusSum += sum.toDouble()
                }
            }

            "freespin" -> freeSpinCount += reward.freespinsCount

            "dradalor" -> {
                val percent = reward.refillPercent
                // A dradalor with a refill percent shows only the first such percent; without a
                // percent its amount counts toward dradalorSum.
                if (!percent.isNullOrEmpty()) {
                    if (dradalorDepositPercent.isEmpty()) {
                        dradalorDepositPercent = if (shortInfo) "${reward.refillPercent}%" else
                            context.getString(Strings.refill_dradalor_percent_pattern, reward.refillPercent.toString(), "%")
                    }
                } else {
                    val sum = reward.amount
                    // A null or non-numeric amount adds 0, which leaves dradalorSum unchanged.
                    val amount = sum?.toDoubleOrNull() ?: 0.0
                    dradalorSum += amount
                }
            }
        }
    }

    // Each part is appended only when present, and a separator is added only when something comes
    // before it, so the output never starts with "+ ". For example, a 50 percent deposit reward
    // plus 10 free spins, with allowLineBreaks false, gives the deposit text, then " + ", then the
    // free-spin text.
    val result = StringBuilder(depositPercent)
    // A total of 0 or less is left out, so rewards with zero amounts add nothing.
    if (sportBonusSum > 0) {
        if (result.isNotEmpty()) {
            result.append("$delimiter+ ")
        }
        result.append(
            if (shortInfo) {
                Currency2.formatWithCode(sportBonusCurrency, sportBonusSum)
            } else {
                context.getString(Strings.refill_sports_bonus_pattern, Currency2.formatWithCode(sportBonusCurrency, sportBonusSum))
            }
        )
    }
    if (casinoBonusSum > 0) {
        if (result.isNotEmpty()) {
            result.append("$delimiter+ ")
        }
        result.append(
            if (shortInfo) {
                Currency2.formatWithCode(casinoBonusCurrency, casinoBonusSum)
            } else {
                context.getString(Strings.refill_casino_bonus_pattern, Currency2.formatWithCode(casinoBonusCurrency, casinoBonusSum))
            }
        )
    }
    if (freeSpinCount > 0) {
        if (result.isNotEmpty()) {
            result.append("$delimiter+ ")
        }
        result.append(context.getString(Strings.refill_freespins_pattern, freeSpinCount.toString()))
    }
    if (dradalorDepositPercent.isNotEmpty()) {
        if (result.isNotEmpty()) {
            result.append("$delimiter+ ")
        }
        result.append(dradalorDepositPercent)
    }
    if (dradalorSum > 0) {
        if (result.isNotEmpty()) {
            result.append("$delimiter+ ")
        }
        // The dradalor sum is formatted in the passed-in currency, not a reward currency.
        result.append(context.getString(Strings.refill_dradalor_pattern, Currency2.formatWithCode(currency, dradalorSum)))
    }
    // An empty list, or one that holds only unknown types, returns an empty string.
    return result.toString()
}
