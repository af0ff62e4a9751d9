package alnotix.model

/**
 * Names of the launcher activity aliases that SplashThemeConfiguratorImpl switches between: the
 * default icon and the Christmas one.
 */
data class SplashThemeSettings(
    val defaultAlias: String,
    val christmasAlias: String,
)
