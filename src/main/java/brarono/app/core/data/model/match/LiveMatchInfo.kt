/*
 * Match info for a live match that adds its LiveStat and a flag for whether to display it; the
 * overridden team, label and cyber values go to MatchInfo.
 */
package brarono.app.core.data.model.match

class LiveMatchInfo(
    override val firstTeamInfo: TeamInfo?,
    override val secondTeamInfo: TeamInfo?,
    override val disciplineLabel: String,
    val liveStat: LiveStat,
    val displayLiveStat: Boolean,
    override val isCyber: Boolean
) : MatchInfo(firstTeamInfo, secondTeamInfo, disciplineLabel, isCyber)
