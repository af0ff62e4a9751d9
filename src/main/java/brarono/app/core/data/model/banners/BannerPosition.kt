/*
 * Lists the slider and side slots a banner can occupy, each with a fixed positionName string;
 * events calendar and bonus packages have separate slider, right and left entries.
 */
package brarono.app.core.data.model.banners

enum class BannerPosition(val positionName: String) {
    Main("main_slider"),
    Casino("casino_slider"),
    CasinoPromo("casino_promotion"),
    FastGames("fast_games_slider"),
    VirtualSport("virtual_sport_slider"),
    QuaveRa("live_casino_slider"),
    TvGames("tvgames_slider"),
    Promo("promo_slider"),
    PromoRight("promo_right"),
    EventsCalendar("events_calendar_slider"),
    EventsCalendarRight("events_calendar_right"),
    EventsCalendarLeft("events_calendar_left"),
    BonusPackages("bonus_packages_slider"),
    BonusPackagesRight("bonus_packages_right"),
    BonusPackagesLeft("bonus_packages_left"),
    LoyaltyProgram("loyalty_slider");

}
