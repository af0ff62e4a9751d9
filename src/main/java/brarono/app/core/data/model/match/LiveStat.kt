/*
 * Sealed base for live-match scores, holding each team's overall score.
 */
package brarono.app.core.data.model.match

sealed class LiveStat(
    open val firstTeamOverallScore: Int,
    open val secondTeamOverallScore: Int,
)
