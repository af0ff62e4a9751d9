package io.monolith.feature.sport.match.presentation.header.stat

import app.core.common.Sport2 as Sport
import app.coroutines.subscribeFlow
import app.match.view.MatchStatView2
import brarono.app.core.data.model.markets.Line
import brarono.app.core.data.model.markets.SoccerTypes
import brarono.app.core.data.model.markets.Stat
import brarono.app.core.data.model.match.HockeyStat
import brarono.app.core.data.model.match.LiveMatchInfo
import brarono.app.core.data.model.match.LiveStat
import brarono.app.core.data.model.match.OtherSportsStat
import brarono.app.core.data.model.match.PregameMatchInfo
import brarono.app.core.data.model.match.SoccerStat
import brarono.app.core.data.model.match.SportWithSingleTeamStat
import brarono.app.core.data.model.match.TeamInfo
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject
import brarono.app.core.ui.presentation.BasePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import match.MatchInteractor
import moxy.presenterScope

/**
 * The stat page of the match header: the teams, the score and the period scores of a live line
 * (kept current from the match stats socket, with a running match clock), or the start time of a
 * line that has not started yet (refreshed every second, so the view shows a countdown).
 */
class MatchStatPresenter(
    private val matchInteractor: MatchInteractor,
    private val line: Line,
    private val sport: Sport,
    private val disciplineLabel: String,
) : BasePresenter<MatchStatView2>() {

    private val firstTeam = line.match.team1?.let { TeamInfo(it.imageName, it.title) }
    private val secondTeam = line.match.team2?.let { TeamInfo(it.imageName, it.title) }

    /** The score and period last received, merged into the stat the line was opened with. */
    private var score: String? = line.match.score
    private var matchSeconds: Long = line.match.matchtime?.toLong() ?: line.match.statistic?.time ?: 0L
    private var clockJob: Job? = null

    private val isLive: Boolean get() = line.type == LIVE_LINE_TYPE

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (isLive) {
            viewState.showMatchInfo(
                LiveMatchInfo(
                    firstTeamInfo = firstTeam,
                    secondTeamInfo = secondTeam,
                    disciplineLabel = disciplineLabel,
                    liveStat = buildLiveStat(),
                    // Without a score or statistics there is nothing live to show yet.
                    displayLiveStat = score != null || line.match.statistic != null,
                    isCyber = sport.cyber
                )
            )
            startMatchClock()
            subscribeMatchStats()
        } else {
            val startMillis = line.match.beginAt * 1000L
            viewState.showMatchInfo(
                PregameMatchInfo(
                    firstTeamInfo = firstTeam,
                    secondTeamInfo = secondTeam,
                    disciplineLabel = disciplineLabel,
                    startTimeMillis = startMillis,
                    isCyber = sport.cyber
                )
            )
            startCountdown(startMillis)
        }
    }

    private fun subscribeMatchStats() {
        matchInteractor.subscribeToLine(line.id, tag)
        presenterScope.subscribeFlow(
            flow = matchInteractor.getMatchStatsFlow(line.id, tag),
            doAction = { update -> onMatchStats(update.data) },
            doOnError = { Logger.e(it) }
        )
    }

    private fun onMatchStats(data: UpdateMatchStatsObject.Data) {
        if (data.lineId != line.id) return
        data.score?.let { score = it }
        parseMatchTime(data.matchTime)?.let {
            matchSeconds = it
            viewState.updateMatchTime(matchSeconds)
        }
        viewState.showLiveStat(buildLiveStat())
    }

    /** Counts the match time up by one second while the line is live. */
    private fun startMatchClock() {
        clockJob?.cancel()
        clockJob = presenterScope.launch {
            viewState.updateMatchTime(matchSeconds)
            while (isActive) {
                delay(CLOCK_TICK_MILLIS)
                matchSeconds++
                viewState.updateMatchTime(matchSeconds)
            }
        }
    }

    /** Shows the start time every second until the line starts. */
    private fun startCountdown(startMillis: Long) {
        clockJob?.cancel()
        clockJob = presenterScope.launch {
            viewState.showMatchStartTime(startMillis)
            while (isActive && System.currentTimeMillis() < startMillis) {
                delay(CLOCK_TICK_MILLIS)
                viewState.showMatchStartTime(startMillis)
            }
        }
    }

    private fun buildLiveStat(): LiveStat {
        val statistic = line.match.statistic
        if (secondTeam == null) return SportWithSingleTeamStat(periodRes = null)
        val overall = parsePair(score)
        val firstScore = overall?.home ?: 0
        val secondScore = overall?.away ?: 0
        return when (sport) {
            Sport.SOCCER, Sport.FUTSAL -> SoccerStat(
                firstTeamOverallScore = firstScore,
                secondTeamOverallScore = secondScore,
                periodRes = null,
                stats = statistic?.let(::periodScores),
                corners = statistic?.corners,
                yellowCards = statistic?.yellowCards,
                redCards = statistic?.redCards,
                firstHalfExtraTimeScore = parsePair(statistic?.firstHalfExtraTimeScore),
                secondHalfExtraTimeScore = parsePair(statistic?.secondHalfExtraTimeScore),
                afterPenaltiesScore = parsePair(statistic?.afterPenaltiesScore),
                overtimeScore = parsePair(statistic?.overtimeScore)
            )

            Sport.ICE_HOCKEY -> HockeyStat(
                firstTeamOverallScore = firstScore,
                secondTeamOverallScore = secondScore,
                stats = statistic?.let(::periodScores),
                periodRes = null,
                afterPenaltiesScore = parsePair(statistic?.afterPenaltiesScore),
                overtimeScore = parsePair(statistic?.overtimeScore)
            )

            else -> {
                val gameScore = statistic?.gameScore?.split(SCORE_SEPARATOR)
                OtherSportsStat(
                    firstTeamOverallScore = firstScore,
                    secondTeamOverallScore = secondScore,
                    stats = statistic?.let { periodScores(it).map { (period, value) -> period.toString() to value } },
                    periodRes = null,
                    server = statistic?.server,
                    firstTeamGameScore = gameScore?.getOrNull(0)?.trim(),
                    secondTeamGameScore = gameScore?.getOrNull(1)?.trim()
                )
            }
        }
    }

    /** The period scores in period order; keys that are not period numbers are left out. */
    private fun periodScores(statistic: Stat): List<Pair<Int, SoccerTypes>> =
        statistic.scores.mapNotNull { (key, value) -> key.toIntOrNull()?.let { it to value } }
            .sortedBy { it.first }

    /** "2:1" as home 2, away 1; null when the text is absent or not a score. */
    private fun parsePair(text: String?): SoccerTypes? {
        val parts = text?.split(SCORE_SEPARATOR) ?: return null
        if (parts.size != 2) return null
        val home = parts[0].trim().toIntOrNull() ?: return null
        val away = parts[1].trim().toIntOrNull() ?: return null
        return SoccerTypes(away = away, home = home)
    }

    /** The socket sends the match time either in seconds or as "minutes:seconds". */
    private fun parseMatchTime(text: String?): Long? {
        if (text.isNullOrBlank()) return null
        val parts = text.split(SCORE_SEPARATOR)
        return if (parts.size == 2) {
            val minutes = parts[0].trim().toLongOrNull() ?: return null
            val seconds = parts[1].trim().toLongOrNull() ?: return null
            minutes * 60 + seconds
        } else {
            text.trim().toLongOrNull()
        }
    }

    override fun onDestroy() {
        clockJob?.cancel()
        if (isLive) matchInteractor.unsubscribeFromMatchStats(line.id, tag)
        super.onDestroy()
    }

    private companion object {
        /** Lines of this type are live; MatchPresenter subscribes to the socket for them too. */
        const val LIVE_LINE_TYPE = 2
        const val CLOCK_TICK_MILLIS = 1000L
        const val SCORE_SEPARATOR = ":"
    }
}
