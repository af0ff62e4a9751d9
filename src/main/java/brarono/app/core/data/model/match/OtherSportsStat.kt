/*
 * Passes both overall scores up to LiveStat and keeps String-keyed stats, period, server and
 * per-team game scores, all nullable.
 */
package brarono.app.core.data.model.match

import brarono.app.core.data.model.markets.SoccerTypes

data class OtherSportsStat(
    override val firstTeamOverallScore: Int,
    override val secondTeamOverallScore: Int,
    val stats: List<Pair<String, SoccerTypes>>?,
    val periodRes: Int?,
    val server: Int?,
    val firstTeamGameScore: String?,
    val secondTeamGameScore: String?
) : LiveStat(firstTeamOverallScore, secondTeamOverallScore)
