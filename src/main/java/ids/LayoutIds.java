/*
 * Holds layout resource ids as mutable static ints for other code to read; bonusScreenLayoutId is
 * a fixed literal, while the numbered fields copy R.layout entries in alphabetical order of layout
 * name.
 */
package ids;

public final class LayoutIds {
    public static int bonusScreenLayoutId = 2131689479;
    public static int layoutId01 = brarono.app.R.layout.fragment_country_languages;
    public static int layoutId02 = brarono.app.R.layout.layout_bonus_home_case;
    public static int layoutId03 = brarono.app.R.layout.popup_case_message;
    public static int layoutId04 = brarono.app.R.layout.popup_not_authorized;
    public static int layoutId05 = brarono.app.R.layout.view_home_header_crash;
    public static int layoutId06 = brarono.app.R.layout.view_home_header_normal;
    public static int layoutId07 = brarono.app.R.layout.view_last_wins_horizontal;
}
