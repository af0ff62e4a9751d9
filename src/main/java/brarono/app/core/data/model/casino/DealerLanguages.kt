/*
 * Pairs each dealer language code with the translation key used to show its name, and looks up
 * keys by code.
 */
package brarono.app.core.data.model.casino

enum class DealerLanguages(val code: String, val translationKey: String) {
    ITALIAN("IT", "language.italian"),
    FRENCH("FR", "language.french"),
    FINNISH("FI", "language.finnish"),
    ARABIC("UAE", "language.arabic"),
    PORTUGUESE("PT_BR", "language.portuguese"),
    SOUTH_KOREAN("KR", "language.south_korean"),
    JAPANESE("JP", "language.japanese"),
    THAI("TH", "language.thai"),
    VIETNAMESE("VN", "language.vietnamese"),
    ROMANIAN("RO", "language.romanian"),
    GERMAN("DE", "language.german"),
    GREEK("GR", "language.greek"),
    BRAZILIAN("BR", "language.brazilian"),
    ENGLISH("UK", "language.english"),
    RUSSIAN("RU", "language.russian"),
    SPANISH("ES", "language.spanish"),
    HINDI("HI", "language.hindi"),
    TURKISH("TR", "language.turkish");

    companion object {
        /**
         * Scans the entries for an exact, case-sensitive code match and returns its key; an
         * unknown or null code gives null, so "DE" gives language.german while "de" gives null.
         */
        fun keyFromCode(code: String?): String? {
            return DealerLanguages.values().firstOrNull {
                it.code == code
            }?.translationKey
        }
    }
}
