package app.analytics3

/**
 * The header navigation events (search, favourites, deposit, language, drawer, back) that the
 * screens report; HeaderNavAnalyticsTracker sends them to the analytics tracker.
 */
interface MixpanelEventHandler2 {
    fun trackSearchOpen()

    fun trackSearchCloseClick()

    fun trackSearchRequest(searchRequest: String)

    fun trackSearchResults(searchRequest: String, count: String)

    fun trackSearchNoResults(searchRequest: String)

    fun trackSearchClick()

    fun trackFavoriteClick()

    fun trackDepositClick()

    fun trackProfileLanguageClick()

    fun trackProfileLanguageSelect(text: String, position: String, count: String)

    fun trackProfileSettingClick()

    fun trackDrawerClick()

    fun trackBackClick()

    fun trackPlayRealClick(text: String)
}
