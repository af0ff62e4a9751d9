/*
 * Moxy view contract for match statistics. AddToEndSingle replays only the latest info and stat to
 * a reattached view, while OneExecution time updates are delivered once and not replayed.
 */
package app.match.view

import brarono.app.core.data.model.match.LiveStat
import brarono.app.core.data.model.match.MatchInfo
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MatchStatView2 : MvpView {
    @AddToEndSingle
    fun showMatchInfo(matchInfo: MatchInfo)

    @AddToEndSingle
    fun showLiveStat(liveStat: LiveStat)

    @OneExecution
    fun updateMatchTime(currentMatchTimeSeconds: Long)

    @OneExecution
    fun showMatchStartTime(matchStartTimeMillis: Long)
}
