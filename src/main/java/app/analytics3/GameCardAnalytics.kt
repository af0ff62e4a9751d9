/*
 * Declares game card click callbacks that share one signature: count, position and listings may be
 * null, but gameId and badgesIcons are always required.
 */
package app.analytics3

interface GameCardAnalytics {
    fun onAddFavoriteIconClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?)
    fun onDemoButtonClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?)
    fun onDelFavoriteIconClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?)
    fun onPlayButtonClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?)
}
