/*
 * Describes one match line whose outcome list is typed by T, so callers choose the outcome model;
 * mutable properties let score, status, favourites and similar flags be updated on the same
 * object.
 */
package brarono.app.core.data.model.sport

import java.io.Serializable

import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.markets.Stat

/**
 * A betting line (match) together with its outcomes.
 */
interface Line<T : Outcome> : Serializable {

    val lineId: Long
    var score: String?
    var streamsAvailable: Boolean
    var status: Int
    val outcomes: List<T>
    val team1: Team?
    val team2: Team?
    var inFavorites: Boolean
    val matchTitle: String?
    val matchId: Long
    var availableMarkets: Int
    val stat: Stat?
    var matchTime: Int?
    var matchPeriodCode: String?
    val matchPeriodNumber: Int?
    var lineType: Int?
    var top: Boolean
    val beginAt: Long
    val liveStreamWidgetUrl: String?
    val hasWidgets: Boolean
    var isCyber: Boolean

    /**
     * True only when a widget URL exists and streams are flagged available, so a URL with
     * streamsAvailable false gives false.
     */
    val hasLiveStream: Boolean get() = liveStreamWidgetUrl != null && streamsAvailable

    interface Team : Serializable {
        val imageName: String
        val title: String
    }
}
