/*
 * Sends navigation drawer interactions to the injected AnalyticsTracker, making one trackEvent
 * call per DrawerAnalytics callback and keeping no state between calls. Callbacks without
 * parameters pass an event that is referenced without a constructor call, so the same shared
 * object goes out on every call. The remaining callbacks build a new event from their arguments in
 * the declared order.
 */
package app.analytics3

import app.repository.AnalyticsTracker
import brarono.app.core.data.model.analytics.DrawerFreeMoneyItemClick
import brarono.app.core.data.model.analytics.DrawerHeaderCoinsClick
import brarono.app.core.data.model.analytics.DrawerHeaderDepositClick
import brarono.app.core.data.model.analytics.DrawerHeaderLoyaltyClick
import brarono.app.core.data.model.analytics.DrawerHeaderProfileClick
import brarono.app.core.data.model.analytics.DrawerHeaderReadMoreClick
import brarono.app.core.data.model.analytics.DrawerItemClick
import brarono.app.core.data.model.analytics.DrawerLanguageItemClick
import brarono.app.core.data.model.analytics.DrawerLanguageSelected
import brarono.app.core.data.model.analytics.DrawerLanguagesListCloseClick
import brarono.app.core.data.model.analytics.DrawerSportExpandedItemChanged

/**
 * The tracker is the only dependency, and arguments are forwarded without checks, so empty or
 * out-of-range strings reach the event unchanged.
 */
class DrawerAnalyticsTracker(private val mixpanelRepository: AnalyticsTracker) : DrawerAnalytics {

    override fun onFreeMoneyItemClick() {
        mixpanelRepository.trackEvent(DrawerFreeMoneyItemClick)
    }

    override fun onHeaderCoinsClick() {
        mixpanelRepository.trackEvent(DrawerHeaderCoinsClick)
    }

    /**
     * The Boolean is forwarded as is, so one event type covers both values of isCasino.
     */
    override fun onHeaderLoyaltyClick(isCasino: Boolean) {
        mixpanelRepository.trackEvent(DrawerHeaderLoyaltyClick(isCasino))
    }

    /**
     * Reports both expanding and collapsing through a single event type, with expanded telling
     * which one; isCyber separates the two groups within the same event.
     */
    override fun onSportExpandedItemChanged(
        text: String,
        expanded: Boolean,
        isCyber: Boolean
    ) {
        mixpanelRepository.trackEvent(
            DrawerSportExpandedItemChanged(
                text,
                expanded,
                isCyber
            )
        )
    }

    override fun onHeaderReadMoreClick(text: String) {
        mixpanelRepository.trackEvent(
            DrawerHeaderReadMoreClick(
                text
            )
        )
    }

    override fun onHeaderProfileClick() {
        mixpanelRepository.trackEvent(DrawerHeaderProfileClick)
    }

    override fun onHeaderDepositClick() {
        mixpanelRepository.trackEvent(DrawerHeaderDepositClick)
    }

    override fun onLanguageItemClick(text: String) {
        mixpanelRepository.trackEvent(DrawerLanguageItemClick(text))
    }

    /**
     * Position and count arrive as Strings and are stored without parsing, so a non-numeric value
     * still produces an event.
     */
    override fun onLanguageSelected(position: String, count: String, text: String) {
        mixpanelRepository.trackEvent(
            DrawerLanguageSelected(
                position,
                count,
                text
            )
        )
    }

    /**
     * The argument names differ from the parameters of onLanguageSelected, but the values follow
     * the same pattern of text, position and count, here in the order clickedText,
     * clickedPosition, count.
     */
    override fun onDrawerItemClick(clickedText: String, clickedPosition: String, count: String) {
        mixpanelRepository.trackEvent(
            DrawerItemClick(
                clickedText,
                clickedPosition,
                count
            )
        )
    }

    override fun onLanguagesListCloseClick() {
        mixpanelRepository.trackEvent(DrawerLanguagesListCloseClick)
    }
}
