/*
 * Sealed base for match info: both teams, the discipline label and the cyber flag.
 */
package brarono.app.core.data.model.match

sealed class MatchInfo(
    open val firstTeamInfo: TeamInfo?,
    open val secondTeamInfo: TeamInfo?,
    open val disciplineLabel: String,
    open val isCyber: Boolean,
)
