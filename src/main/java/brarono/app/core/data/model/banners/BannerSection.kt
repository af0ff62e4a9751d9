/*
 * Names each app section that shows banners, with its sectionName string.
 */
package brarono.app.core.data.model.banners

enum class BannerSection(val sectionName: String) {
    Main("main page"),
    Casino("casino"),
    FastGames("fast games"),
    VirtualSport("virtual sport"),
    QuaveRa("live casino"),
    TvGames("tvgames"),
    Promo("promo"),
    Events("events"),
    Bonus("bonus"),
    Cyber("cyber")
}
