package alnotix.model

/**
 * Names of the launcher activity aliases that AlnotixConfiguratorImpl switches between: the
 * default icon and the Christmas one.
 */
data class AlnotixSettings(
    val defaultAlias: String,
    val christmasAlias: String,
)
