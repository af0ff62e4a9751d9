/*
 * Base for the tourney models: subclasses supply the data fields, and this class adds mutable
 * display and timing values. Those values start as an empty name translation and zero times, and
 * this class never fills them. Its helpers classify a tourney by its type string or by its badges.
 */
package brarono.app.core.data.model.tourney

import java.util.Locale

sealed class SomeTourney {
    abstract val id: Int
    abstract val name: String
    abstract var prizeFund: PrizeFund
    abstract val badges: List<String>
    abstract var bannerImage: String
    abstract val type: String
    abstract val link: String
    abstract val productType: String?
    var nameTranslation: CharSequence = ""
    var startDateTruncated: Long = 0L
    var endDateTruncated: Long = 0L
    var timeLeftToStart: Long = 0L
    var timeLeftToEnd: Long = 0L
    var timeLeftToRegistration: Long = 0L

    fun isLottery(): Boolean {
        // The match is exact and case-sensitive, so "Lottery" is not a lottery.
        return this.type == "lottery"
    }

    fun isVip(): Boolean {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale. With a Turkish
        // locale, "VIP" would become a dotless-i string and fail to match.
        return this.badges.any { (it.lowercase(Locale.ENGLISH) == "vip") }
    }

    fun isExclusive(): Boolean {
        return this.badges.any { it.lowercase(Locale.ENGLISH) == "exclusive" }
    }

    companion object {
        const val TOURNEY_PRODUCT_TYPE_VIRTUALS = "Virtuals"
        const val TOURNEY_PRODUCT_TYPE_SPORT = "Sport"
        const val TOURNEY_PRODUCT_TYPE_CASINO = "Casino"
        const val TOURNEY_PRODUCT_TYPE_POKER = "Poker"
        const val TOURNEY_PRODUCT_TYPE_FANTASY = "Fantasy"
    }
}
