/*
 * Declares icon-named int ids as public static fields that are not final, plus a second set of
 * faqTopic fields that alias some of them.
 */
package app.res.resources3;

public final class DrawableIds {

    public static int iconBack = 2131231239;
    public static int iconClose = 2131231240;
    public static int iconMenu = 2131231241;
    public static int iconSearch = 2131231242;
    public static int iconHome = 2131231243;
    public static int iconBell = 2131231244;
    public static int iconStar = 2131231245;
    public static int iconShare = 2131231246;
    public static int iconInfo = 2131231247;
    public static int iconLogo = 2131231251;

    /**
     * The topic list's names for the FAQ category icons, by topic id as FaqCategory pairs them.
     */
    public static int faqTopic3 = iconHome;
    /**
     * Each alias copies its icon's value once, during class initialization, so reassigning an icon
     * field later leaves its alias unchanged.
     */
    public static int faqTopic5 = iconBell;
    public static int faqTopic7 = iconLogo;
    public static int faqTopic11 = iconStar;
    public static int faqTopic13 = iconShare;
    public static int faqTopic15 = iconInfo;
    public static int faqTopic23 = iconBack;
    public static int faqTopic25 = iconMenu;
    public static int faqTopic29 = iconSearch;
    public static int faqTopicDefault = iconClose;
}
