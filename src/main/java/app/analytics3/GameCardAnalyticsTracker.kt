/*
 * Reports clicks on game cards by wrapping the callback arguments in one event object per
 * GameCardAnalytics method and passing it to trackEvent on the injected AnalyticsTracker. All four
 * methods forward the same five values in the same order, and only the event type differs. No
 * state is kept, and null count, position or listings values are passed through untouched.
 */
package app.analytics3

import app.repository.AnalyticsTracker
import brarono.app.core.data.model.analytics.GameCardAddFavoriteIconClick
import brarono.app.core.data.model.analytics.GameCardDelFavoriteIconClick
import brarono.app.core.data.model.analytics.GameCardDemoBtnClick
import brarono.app.core.data.model.analytics.GameCardPlayBtnClick

/**
 * The tracker is the only field, and no argument is checked or converted before it is sent.
 */
class GameCardAnalyticsTracker(private val mixpanelRepository: AnalyticsTracker) : GameCardAnalytics {

    /**
     * Adding and removing a favorite are separate event types rather than one toggle event, so the
     * favorite state comes from the event type.
     */
    override fun onAddFavoriteIconClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?) {
        mixpanelRepository.trackEvent(
            GameCardAddFavoriteIconClick(count,
                position,
                gameId,
                badgesIcons,
                listings)
        )
    }

    override fun onDemoButtonClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?) {
        mixpanelRepository.trackEvent(
            GameCardDemoBtnClick(count,
                position,
                gameId,
                badgesIcons,
                listings)
        )
    }

    override fun onDelFavoriteIconClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?) {
        mixpanelRepository.trackEvent(
            GameCardDelFavoriteIconClick(count,
                position,
                gameId,
                badgesIcons,
                listings)
        )
    }

    /**
     * As in the other three methods, badgesIcons is passed as received, so an empty list still
     * yields an event with no badges.
     */
    override fun onPlayButtonClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?) {
        mixpanelRepository.trackEvent(
            GameCardPlayBtnClick(count,
                position,
                gameId,
                badgesIcons,
                listings)
        )
    }
}
