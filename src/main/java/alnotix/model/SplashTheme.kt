package alnotix.model

/**
 * The launcher look that SplashThemeConfiguratorImpl picks: the default icon, the Christmas icon, or
 * the loader of a tournament season. Unknown names fall back to DEFAULT.
 */
enum class SplashTheme {
    DEFAULT,
    CHRISTMAS,
    EURO2024,
    IPL;

    /** The stored form that [fromString] reads back. */
    fun serialize(): String = name

    companion object {
        /** Reads a remote-config value such as "christmas", in any letter case. */
        fun fromName(name: String?): SplashTheme = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: DEFAULT

        /** Reads what [serialize] stored; nothing stored gives DEFAULT. */
        fun fromString(value: String?): SplashTheme = fromName(value)
    }
}
