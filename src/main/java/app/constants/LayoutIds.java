package app.constants;

/**
 * Holds layout resource ids. Most of them are consecutive, but a few gaps break the run.
 */
public final class LayoutIds {


    /**
     * Each value must match the layout in the generated resource table that it stands for.
     */
    public static int layoutOne = 2131558429;
    public static int layoutTwo = 2131558430;
    public static int layoutThree = 2131558454;
    public static int layoutFour = 2131558455;
    public static int layoutFive = 2131558456;
    public static int layoutSix = 2131558457;
    public static int layoutSeven = 2131558458;
    public static int layoutEight = 2131558459;
    public static int layoutNine = 2131558460;
    public static int layoutTen = 2131558461;
    public static int layoutEleven = 2131558462;
    public static int layoutTwelve = 2131558464;
    public static int layoutThirteen = 2131558465;
    public static int layoutFourteen = 2131558466;
    public static int layoutFifteen = 2131558467;
    public static int layoutSixteen = 2131558468;
    public static int layoutSeventeen = 2131558469;
    public static int layoutEighteen = 2131558564;

    /**
     * The live chat's rows (their bindings are in app.binding14); the first commit
     * gives them no number, so they take the app's own ids.
     */
    public static int itemSummary = brarono.app.R.layout.p13_chat_item_summary;
    public static int cardItem = brarono.app.R.layout.p13_chat_card_item;
    public static int footer = brarono.app.R.layout.p13_chat_footer;
    public static int chatMessage = brarono.app.R.layout.p13_chat_message;
    public static int ratingItem = brarono.app.R.layout.p13_chat_rating;

    /** The debug text row of TextItemFactory; it has no number in the first commit either. */
    public static int textItem = brarono.app.R.layout.p04_debug_text_item;
}
