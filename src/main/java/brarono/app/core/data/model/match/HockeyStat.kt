/*
 * Hockey live score: the overall scores pass up to LiveStat, while the per-period stats, period
 * result and penalty and overtime scores may be null.
 */
package brarono.app.core.data.model.match

import brarono.app.core.data.model.markets.SoccerTypes

data class HockeyStat(
    override val firstTeamOverallScore: Int,
    override val secondTeamOverallScore: Int,
    val stats: List<Pair<Int, SoccerTypes>>?,
    val periodRes: Int?,
    val afterPenaltiesScore: SoccerTypes? = null,
    val overtimeScore: SoccerTypes? = null,
) : LiveStat(firstTeamOverallScore, secondTeamOverallScore)
