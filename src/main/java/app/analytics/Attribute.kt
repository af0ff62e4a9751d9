/*
 * Closed set of values passed to AnalyticsService.setAttribute, each subtype wrapping one value: a
 * language, currency, cookie key, three balances held as strings, or a championship-grouping flag.
 */
package app.analytics

import app.core.common.Language

sealed class Attribute {
    data class LanguageAttribute(val lang: Language) : Attribute()
    data class CurrencyAttribute(val currency: String) : Attribute()
    data class RealBalanceAttribute(val balance: String) : Attribute()
    data class SportBonusBalanceAttribute(val balance: String) : Attribute()
    data class CasinoBonusBalanceAttribute(val balance: String) : Attribute()
    data class GroupByChampionshipsAttribute(val group: Boolean) : Attribute()
    data class UserCookieKeyAttribute(val cookieKey: String) : Attribute()
}
