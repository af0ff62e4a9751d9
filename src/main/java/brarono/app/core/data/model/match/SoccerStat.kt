/*
 * Passes both overall scores up to LiveStat and keeps Int-keyed stats pairs plus optional corners,
 * cards and extra scores.
 */
package brarono.app.core.data.model.match

import brarono.app.core.data.model.markets.SoccerTypes

/**
 * The extra-time, penalties and overtime fields default to null, so callers may leave them out.
 */
data class SoccerStat(
    override val firstTeamOverallScore: Int,
    override val secondTeamOverallScore: Int,
    val periodRes: Int?,
    val stats: List<Pair<Int, SoccerTypes>>?,
    val corners: SoccerTypes?,
    val yellowCards: SoccerTypes?,
    val redCards: SoccerTypes?,
    val firstHalfExtraTimeScore: SoccerTypes? = null,
    val secondHalfExtraTimeScore: SoccerTypes? = null,
    val afterPenaltiesScore: SoccerTypes? = null,
    val overtimeScore: SoccerTypes? = null
) : LiveStat(firstTeamOverallScore, secondTeamOverallScore)
