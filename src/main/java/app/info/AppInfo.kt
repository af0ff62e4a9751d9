/*
 * Pairs a title with its value as one immutable app-info entry.
 */
package app.info

data class AppInfo(
    val title: String,
    val value: String
)
