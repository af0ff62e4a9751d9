/*
 * Exposes the drawer rows' view ids as static final fields, one per row, each copied when the
 * class is initialised. Unlike most sibling id classes in this package, these fields are final.
 */
package res;

import brarono.app.R;

/**
 * View ids of the drawer rows, so tests and tools can find each row.
 */
public final class LocatorIds {
    /**
     * Apart from the last two, each field has exactly the name of its id, so a search by either
     * name finds both.
     */
    public static final int aviator_btn = R.id.aviator_btn;
    public static final int bonuses_btn = R.id.bonuses_btn;
    public static final int casino_btn = R.id.casino_btn;
    public static final int coffee_games_btn = R.id.coffee_games_btn;
    public static final int cricket_btn = R.id.cricket_btn;
    public static final int cyber_home_btn = R.id.cyber_home_btn;
    public static final int cyber_live_games_btn = R.id.cyber_live_games_btn;
    public static final int cyber_pregame_games_btn = R.id.cyber_pregame_games_btn;
    public static final int faq_btn = R.id.faq_btn;
    public static final int fishing_btn = R.id.fishing_btn;
    public static final int free_money_btn = R.id.free_money_btn;
    public static final int home_btn = R.id.home_btn;
    public static final int live_casino_btn = R.id.live_casino_btn;
    public static final int live_categories_btn = R.id.live_categories_btn;
    public static final int login_btn = R.id.login_btn;
    public static final int mexican_btn = R.id.mexican_btn;
    public static final int my_bets_btn = R.id.my_bets_btn;
    public static final int my_status_btn = R.id.my_status_btn;
    public static final int parlay_bay_btn = R.id.parlay_bay_btn;
    public static final int poker_btn = R.id.poker_btn;
    public static final int pregame_games_btn = R.id.pregame_games_btn;
    public static final int profile_btn = R.id.profile_btn;
    public static final int promotions_btn = R.id.promotions_btn;
    public static final int select_language_btn = R.id.select_language_btn;
    public static final int support_btn = R.id.support_btn;
    public static final int toto_btn = R.id.toto_btn;
    public static final int tournaments_btn = R.id.tournaments_btn;
    public static final int update_btn = R.id.update_btn;
    /**
     * IPL2024 and EURO2024 break that pattern: they are upper case and drop the _btn suffix, so
     * look up ipl2024_btn and euro2024_btn when tracing their ids.
     */
    public static final int IPL2024 = R.id.ipl2024_btn;
    public static final int EURO2024 = R.id.euro2024_btn;
}
