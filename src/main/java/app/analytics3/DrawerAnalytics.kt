/*
 * Declares the navigation drawer callbacks that DrawerAnalyticsTracker turns into events;
 * positions and counts are passed as Strings, not numbers.
 */
package app.analytics3

interface DrawerAnalytics {
    fun onFreeMoneyItemClick()
    fun onHeaderCoinsClick()
    fun onHeaderLoyaltyClick(isCasino: Boolean)
    fun onSportExpandedItemChanged(text: String, expanded: Boolean, isCyber: Boolean)
    fun onHeaderReadMoreClick(text: String)
    fun onHeaderProfileClick()
    fun onHeaderDepositClick()
    fun onLanguageItemClick(text: String)
    fun onLanguageSelected(position: String, count: String, text: String)
    fun onDrawerItemClick(clickedText: String, clickedPosition: String, count: String)
    fun onLanguagesListCloseClick()
}
