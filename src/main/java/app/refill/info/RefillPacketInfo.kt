/*
 * Turns a refill packet into an ordered list of label and value rows for display, with labels
 * taken from translation keys. One pass over the rewards fills three collections: bonus rows go
 * straight into the result, freespin rewards are merged into a map keyed by translation key, and
 * dradalor rows go into a separate list. The freespin map is then read out in a fixed key order,
 * and the description is appended to the dradalor list. The currency argument selects the deposit
 * limit and formats amounts that carry no currency of their own.
 */
package app.refill.info

import app.coroutines.MoneyFormatter
import app.core.common.Currency2
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.wallet.refill.RefillPacket

/**
 * The result is empty when there is no limit for the currency, no rewards and no non-empty
 * description.
 */
fun RefillPacket.buildInfoPairs(
  translations: Translations,
  currency: String
): List<Pair<CharSequence, CharSequence>> = mutableListOf<Pair<CharSequence, CharSequence>>().also { items ->
  // freespin values are accumulated over all freespin rewards, keyed by their translation key
  val freespinValues = mutableMapOf<String, String>()
  // Dradalor rows are kept out of items until the end so they can be placed after the freespin
  // rows.
  val freebetValues = mutableListOf<Pair<CharSequence, CharSequence>>()

  // refill info
  this.getRefillCondition()?.limits?.get(currency)?.let {
    items.add(
      translations.get("bonuses.packets.info.bonus.min_deposit_sum") to
        Currency2.format(currency, it)
    )
  }

  // packet bonuses info
  this.rewards?.forEach { reward ->
    if (reward.isBonus()) {
      // The deposit percent types show the percent and an optional cap, which is formatted in the
      // cap's own currency.
      if (
        reward.type == "sports_bonus_deposit_percent" ||
        reward.type == "casino_bonus_deposit_percent"
      ) {
        items.add(
          translations.get("bonuses.packets.info.bonus.bonus_on_sum_of_deposit") to
            "${reward.depositPercent}%"
        )
        reward.maxNominal?.let { maxNominal ->
          items.add(
            translations.get("bonuses.packets.info.bonus.max_sum") to
              Currency2.format(maxNominal.currency, maxNominal.amount)
          )
        }
      }

      if (
        reward.type == "sport_bonus_nominal" ||
        reward.type == "casino_bonus_nominal"
      ) {
        // A nominal bonus without a nominal value adds no amount row.
        reward.nominal?.let {
          items.add(
            translations.get("promo_base.rules.bonus") to Currency2.format(it.currency, it.amount)
          )
        }
      }
      // Payout and wager rows are added for every bonus reward, after any type-specific rows.
      items.add(translations.get("bonuses.packets.info.bonus.payout") to "${reward.payout}")
      items.add(translations.get("bonuses.packets.info.bonus.wager_on_bonus") to "x${reward.wager}")
      // Any bonus type that is not one of these two casino types takes the sport branch and its
      // express rows.
      if (
        reward.type == "casino_bonus_deposit_percent" ||
        reward.type == "casino_bonus_nominal"
      ) {
        items.add(
          translations.get("bonuses.packets.info.bonus.wagering_bonus") to
            translations.get("bonuses.packets.info.bonus.wagering_casino_bonus")
        )
      } else {
        items.add(
          translations.get("bonuses.packets.info.bonus.wagering_bonus") to
            translations.get("bonuses.packets.info.bonus.wagering_sport_bonus")
        )
        reward.minExpressEvents?.toInt()?.let {
          items.add(
            translations.get("bonuses.packets.info.bonus.min_events_in_express") to "$it"
          )
        }
        reward.minExpressCoefficient?.toDouble()?.let {
          items.add(
            translations.get("bonuses.packets.info.bonus.min_koef_of_every_event") to
              MoneyFormatter.format(it)
          )
        }
      }
    } else if (reward.type == "freespin") {
      // The title keeps a running total of freespin counts: rewards with 10 and then 20 spins
      // store "10" and then "30".
      var freespinsTitle = "${reward.freespinsCount}"
      freespinValues["bonuses.packets.info.freespins.title"]?.let {
        freespinsTitle = "${it.toInt() + reward.freespinsCount}"
      }
      freespinValues["bonuses.packets.info.freespins.title"] = freespinsTitle
      // Counts are listed in reward order, so 10 and 20 give "10, 20"; with a single reward this
      // equals the title.
      var chargesInDays = "${reward.freespinsCount}"
      if (freespinValues["bonuses.packets.info.freespins.charges_by_days"] != null) {
        chargesInDays = "${freespinValues["bonuses.packets.info.freespins.charges_by_days"]}, ${reward.freespinsCount}"
      }
      freespinValues["bonuses.packets.info.freespins.charges_by_days"] = chargesInDays
      // New names are merged with the stored list split on ", " and duplicates are dropped: "A, B"
      // plus B and C gives "A, B, C". A null or empty game list leaves the entry unchanged.
      reward.games?.map { it.name }.orEmpty().takeIf { it.isNotEmpty() }?.let {
        if (freespinValues["bonuses.packets.info.bonus.games"] != null) {
          freespinValues["bonuses.packets.info.bonus.games"] =
            freespinValues["bonuses.packets.info.bonus.games"]!!.split(", ").plus(it)
              .distinct().joinToString(", ")
        } else {
          freespinValues["bonuses.packets.info.bonus.games"] = it.joinToString(", ")
        }
      }
      // Only the first freespin reward's wager is kept.
      if (freespinValues["bonuses.packets.info.freespins.wager_on_freespins"] == null) {
        freespinValues["bonuses.packets.info.freespins.wager_on_freespins"] = "x${reward.wager}"
      }
      reward.winAmountLimit?.toDouble()?.let {
        if (freespinValues["bonuses.packets.info.freespins.max_prize"] != null) {
          freespinValues["bonuses.packets.info.freespins.max_prize"] = MoneyFormatter.format(
            (freespinValues["bonuses.packets.info.freespins.max_prize"]!!.toDouble() + it).toString()
          )
        } else {
          freespinValues["bonuses.packets.info.freespins.max_prize"] = MoneyFormatter.format(it.toString())
        }
      }
    } else if (reward.type == "dradalor") {
      // The let block returns the Boolean from add, so the fixed amount row is used only when
      // refillPercent is null.
      reward.refillPercent?.let {
        freebetValues.add(
          translations.get("bonuses.packets.dradalor.info.percent_sum") to
            "${reward.refillPercent}%"
        )
      } ?: freebetValues.add(
        translations.get("bonuses.packets.dradalor.info.sum") to
          Currency2.format(currency, reward.amount)
      )
    }
  }

  // freespin info
  val freespinItems = mutableListOf<Pair<CharSequence, CharSequence>>()
  // Freespin rows come out in a fixed order: title, charges, games, wager, then max prize.
  freespinValues["bonuses.packets.info.freespins.title"]?.let {
    freespinItems.add(translations.get("bonuses.packets.info.freespins.title") to it)
  }
  freespinValues["bonuses.packets.info.freespins.charges_by_days"]?.let {
    // The per-reward breakdown is hidden when it matches the total: a single 10-spin reward stores
    // "10" under both keys. Two rewards give "10, 20" against "30", so the row is shown.
    if (it != freespinValues["bonuses.packets.info.freespins.title"]) {
      freespinItems.add(
        translations.get("bonuses.packets.info.freespins.charges_by_days") to it
      )
    }
  }
  freespinValues["bonuses.packets.info.bonus.games"]?.let {
    freespinItems.add(translations.get("bonuses.packets.info.bonus.games") to it)
  }
  freespinValues["bonuses.packets.info.freespins.wager_on_freespins"]?.let {
    freespinItems.add(translations.get("bonuses.packets.info.freespins.wager_on_freespins") to it)
  }
  // The stored sum has already been through MoneyFormatter and is then passed to Currency2.format
  // with the currency argument.
  freespinValues["bonuses.packets.info.freespins.max_prize"]?.let {
    freespinItems.add(
      translations.get("bonuses.packets.info.freespins.max_prize") to
        Currency2.format(currency, it)
    )
  }

  // conditions, listed after the dradalor info
  this.description?.takeIf { it.isNotEmpty() }?.let {
    // Added to the dradalor list so the conditions always come after the dradalor rows in the
    // output.
    freebetValues.add(
      translations.get("bonuses.packets.info.conditions") to
        translations.get(it, "").toString()
    )
  }

  // Final order is deposit and bonus rows, then freespin totals, then dradalor rows with conditions
  // last.
  items.addAll(freespinItems)
  items.addAll(freebetValues)
}
