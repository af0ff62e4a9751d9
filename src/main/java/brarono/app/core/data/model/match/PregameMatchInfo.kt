/*
 * Forwards both teams, the label and the cyber flag to MatchInfo, adding startTimeMillis; either
 * team may be null.
 */
package brarono.app.core.data.model.match

class PregameMatchInfo(
    override val firstTeamInfo: TeamInfo?,
    override val secondTeamInfo: TeamInfo?,
    override val disciplineLabel: String,
    val startTimeMillis: Long,
    override val isCyber: Boolean,
) : MatchInfo(firstTeamInfo, secondTeamInfo, disciplineLabel, isCyber)
