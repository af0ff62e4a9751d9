/*
 * Enumerates the supported countries as RealmHandler implementations, each holding a code string,
 * and answers every region question by comparing the instance against fixed sets of entries.
 * findByCode resolves a code case-insensitively through a map built once from all entries, and
 * falls back to Default when nothing matches.
 */
package app.drawer2

import app.coroutines.RealmHandler

enum class Country2(private val code: String) : RealmHandler {

    Default("Default"),
    Uzbekistan("Uzbekistan"),
    Azerbaijan("Azerbaijan"),
    Turkey("Turkey"),
    Bangladesh("Bangladesh"),
    Brazil("Brazil"),
    India("India"),
    Kazakhstan("Kazakhstan"),
    Russia("Russia"),
    Thailand("Thailand"),
    /**
     * The code differs from the entry name, so a lookup must use "Sri-Lanka" and not "SriLanka".
     */
    SriLanka("Sri-Lanka"),
    Nepal("Nepal"),
    Australia("Australia"),
    Pakistan("Pakistan"),
    Vietnam("Vietnam"),
    Canada("Canada"),
    Hungary("Hungary"),
    Morocco("Morocco"),
    Ghana("Ghana"),
    Kurgyzstan("Kurgyzstan"),
    Portugal("Portugal"),
    Poland("Poland"),
    Czech("Czech"),
    Germany("Germany"),
    Tunisia("Tunisia"),
    Spain("Spain"),
    Italy("Italy"),
    Greece("Greece"),
    /**
     * The whole string, including spaces and parentheses, must match for a lookup to find this
     * entry.
     */
    WesternAsia("Western Asia(KWT, SAU, ARE)"),
    Mexico("Mexico"),
    Chile("Chile"),
    ;

    override fun isSpecial(): Boolean = false

    override fun isActive(): Boolean = true

    /**
     * True for every entry except Bangladesh and India, so Pakistan, Nepal and SriLanka count as
     * excluded even though isSouthAsia returns true for them.
     */
    override fun isExcludedFromSouthAsia(): Boolean {
        return !(this == Bangladesh || this == India)
    }

    override fun isRestricted(): Boolean {
        return false
    }

    override fun isSupported(): Boolean {
        return this != Thailand && this != Vietnam && this != Mexico
    }

    override fun isSoutheastAsia(): Boolean {
        return this == Thailand || this == Vietnam
    }

    override fun isMexico(): Boolean {
        return this == Mexico
    }

    override fun isMorocco(): Boolean = this == Morocco

    override fun isTurkey(): Boolean = this == Turkey

    override fun isTurkicRegion(): Boolean = this == Turkey || this == Azerbaijan

    companion object {
        // Keyed by the lower-cased country code
        private val codeMap: Map<String, Country2> = entries.associateBy { it.code.lowercase() }

        /**
         * For example, "INDIA" lowercases to "india" and returns India, while an unmatched code
         * returns Default rather than null.
         */
        fun findByCode(code: String): Country2 {
            return codeMap[code.lowercase()] ?: Default
        }
    }

    override fun isSouthAsiaCode(): Boolean {
        return this == India || this == Pakistan || this == Bangladesh || this == Nepal || this == SriLanka
    }

    override fun isSouthAsia(): Boolean {
        return this == India || this == Pakistan || this == Bangladesh || this == Nepal || this == SriLanka
    }
}
