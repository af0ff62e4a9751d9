/*
 * Forwards header navigation interactions to an analytics tracker. Each override of
 * MixpanelEventHandler2 builds one event and hands it to the injected tracker's trackEvent.
 * Parameterless methods send an event referenced without construction. The search, language and
 * play-real methods wrap their String arguments in a new event instance unchanged. Nothing is
 * filtered, counted or ordered here, so callers decide when each interaction fires.
 */
package app.analytics3

import brarono.app.core.data.model.analytics.HeaderNavBackBtnClick
import brarono.app.core.data.model.analytics.HeaderNavDepositBtnClick
import brarono.app.core.data.model.analytics.HeaderNavDrawerBtnClick
import brarono.app.core.data.model.analytics.HeaderNavFavoriteBtnClick
import brarono.app.core.data.model.analytics.HeaderNavPlayRealBtnClick
import brarono.app.core.data.model.analytics.HeaderNavProfileLanguageBtnClick
import brarono.app.core.data.model.analytics.HeaderNavProfileLanguageSelect
import brarono.app.core.data.model.analytics.HeaderNavProfileSettingClick
import brarono.app.core.data.model.analytics.HeaderNavSearchBtnClick
import brarono.app.core.data.model.analytics.HeaderNavSearchCloseClick
import brarono.app.core.data.model.analytics.HeaderNavSearchNotResults
import brarono.app.core.data.model.analytics.HeaderNavSearchOpen
import brarono.app.core.data.model.analytics.HeaderNavSearchRequest
import brarono.app.core.data.model.analytics.HeaderNavSearchResults
import app.repository.AnalyticsTracker

/**
 * The only field is the tracker given at construction; every method forwards to it and returns
 * nothing.
 */
class HeaderNavAnalyticsTracker(private val mixpanelRepository: AnalyticsTracker) : MixpanelEventHandler2 {

    override fun trackSearchOpen() {
        mixpanelRepository.trackEvent(HeaderNavSearchOpen)
    }

    override fun trackSearchCloseClick() {
        mixpanelRepository.trackEvent(HeaderNavSearchCloseClick)
    }

    /**
     * The query goes into the event exactly as passed, with no trimming or empty check, so a blank
     * query is still reported.
     */
    override fun trackSearchRequest(searchRequest: String) {
        mixpanelRepository.trackEvent(HeaderNavSearchRequest(searchRequest))
    }

    /**
     * count is a String, so callers convert the result size themselves; a search for "slots" with
     * 12 hits arrives as ("slots", "12").
     */
    override fun trackSearchResults(searchRequest: String, count: String) {
        mixpanelRepository.trackEvent(HeaderNavSearchResults(searchRequest, count))
    }

    /**
     * No results are reported with a separate event type rather than with a results event carrying
     * a zero count.
     */
    override fun trackSearchNoResults(searchRequest: String) {
        mixpanelRepository.trackEvent(HeaderNavSearchNotResults(searchRequest))
    }

    override fun trackSearchClick() {
        mixpanelRepository.trackEvent(HeaderNavSearchBtnClick)
    }

    override fun trackFavoriteClick() {
        mixpanelRepository.trackEvent(HeaderNavFavoriteBtnClick)
    }

    override fun trackDepositClick() {
        mixpanelRepository.trackEvent(HeaderNavDepositBtnClick)
    }

    override fun trackProfileLanguageClick() {
        mixpanelRepository.trackEvent(HeaderNavProfileLanguageBtnClick)
    }

    /**
     * All three values are Strings passed through in this order, so swapping position and count at
     * a call site would not be caught by the compiler.
     */
    override fun trackProfileLanguageSelect(text: String, position: String, count: String) {
        mixpanelRepository.trackEvent(HeaderNavProfileLanguageSelect(text, position, count))
    }

    override fun trackProfileSettingClick() {
        mixpanelRepository.trackEvent(HeaderNavProfileSettingClick)
    }

    override fun trackDrawerClick() {
        mixpanelRepository.trackEvent(HeaderNavDrawerBtnClick)
    }

    override fun trackBackClick() {
        mixpanelRepository.trackEvent(HeaderNavBackBtnClick)
    }

    override fun trackPlayRealClick(text: String) {
        mixpanelRepository.trackEvent(HeaderNavPlayRealBtnClick(text))
    }
}
