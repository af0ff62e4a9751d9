/*
 * Analytics parameters carried by game items and game lists; listings may be null, and
 * logCountAndPosition defaults to true.
 */
package casino.display

data class ParamsForAnalytics(
    val listings: String?,
    val logCountAndPosition: Boolean = true
)
