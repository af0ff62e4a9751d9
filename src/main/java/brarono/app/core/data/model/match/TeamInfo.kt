/*
 * Team data with a required label and a nullable avatarUrl.
 */
package brarono.app.core.data.model.match

data class TeamInfo(
    val avatarUrl: String?,
    val label: String
)
