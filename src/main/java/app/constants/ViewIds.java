/*
 * Collects view ids as non-final static ints. The numbered fields hold literal values, and the
 * named fields at the end copy ids from brarono.app.R when the class is initialised. Because no
 * field is final, code that finds views through these fields reads whatever value the field holds
 * at that moment.
 */
package app.constants;

public final class ViewIds {


    /**
     * The extraView ids rise from extraViewOne to extraViewTen, and all of them are higher than
     * viewTwentySix, so the two numbered groups never interleave.
     */
    public static int extraViewOne = 2131363340;
    public static int extraViewTwo = 2131363347;
    public static int extraViewThree = 2131363358;
    public static int extraViewFour = 2131363481;
    public static int extraViewFive = 2131363640;
    public static int extraViewSix = 2131363641;
    public static int extraViewSeven = 2131363721;
    public static int extraViewEight = 2131363723;
    public static int extraViewNine = 2131363742;
    public static int extraViewTen = 2131364653;
    /**
     * From viewOne to viewTwentySix the ids rise strictly with the number in the name, and no two
     * numbered fields in this class share a value.
     */
    public static int viewOne = 2131361865;
    public static int viewTwo = 2131361867;
    public static int viewThree = 2131361899;
    public static int viewFour = 2131361924;
    public static int viewFive = 2131362120;
    public static int viewSix = 2131362123;
    public static int viewSeven = 2131362129;
    public static int viewEight = 2131362198;
    public static int viewNine = 2131362199;
    public static int viewTen = 2131362202;
    public static int viewEleven = 2131362204;
    public static int viewTwelve = 2131362205;
    public static int viewThirteen = 2131362207;
    public static int viewFourteen = 2131362346;
    public static int viewFifteen = 2131362449;
    public static int viewSixteen = 2131362626;
    public static int viewSeventeen = 2131362627;
    public static int viewEighteen = 2131362628;
    public static int viewNineteen = 2131362631;
    public static int viewTwenty = 2131362632;
    public static int viewTwentyOne = 2131362639;
    public static int viewTwentyTwo = 2131362640;
    public static int viewTwentyThree = 2131363221;
    public static int viewTwentyFour = 2131363223;
    public static int viewTwentyFive = 2131363224;
    public static int viewTwentySix = 2131363289;

    /** The title of the debug text row (TextItemViewHolder); no number in the first commit. */
    public static int title = brarono.app.R.id.title;

    /** The card, its check mark and progress in the live chat's file row (CardItemBindingImpl). */
    public static int card = brarono.app.R.id.p13_chat_card;
    /**
     * Like card above, this is read from brarono.app.R when ViewIds is first initialised, unlike
     * the literal ids earlier in the class.
     */
    public static int checkmark = brarono.app.R.id.p13_chat_checkmark;
    public static int progress = brarono.app.R.id.p13_chat_progress;

    /** The content of the live chat's client message row (ItemActionBinding). */
    public static int contentLayout = brarono.app.R.id.p13_chat_content_layout;

    /** The views of the live chat's file message row found by id (CardProgressItemBinding). */
    public static int cardView = brarono.app.R.id.p13_progress_card;
    public static int imageView = brarono.app.R.id.p13_progress_image;
    public static int progressBar = brarono.app.R.id.p13_progress_bar;
    public static int titleView = brarono.app.R.id.p13_progress_title;
    public static int footerLayout = brarono.app.R.id.p13_progress_footer;
}
