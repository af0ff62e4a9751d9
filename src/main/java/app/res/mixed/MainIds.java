/*
 * Gathers view ids for app.res.mixed in two groups: 94 fixed numeric values, kept in strictly
 * ascending order with no repeats inside this class, then 40 fields copied from brarono.app.R.id
 * when the class initializes. No field is final, so any code can reassign one and every later
 * reader sees the new value. Several numbers here equal entries in CoreIds and ExtraIds, and
 * several R-backed names appear there too, so changing one shared value may need the same change
 * in the other class.
 */
package app.res.mixed;

// View resource ids.
public final class MainIds {

    /**
     * Same value as CoreIds.primaryId, and the smallest number in this class.
     */
    public static int mainIdLowA = 2131361899;

    public static int mainIdLowB = 2131361948;

    public static int mainIdLowC = 2131361949;

    public static int mainIdLowD = 2131361951;

    public static int mainIdLowE = 2131361992;

    public static int mainIdLowF = 2131362043;

    public static int mainIdLowG = 2131362360;

    public static int mainIdLowH = 2131362376;

    /**
     * Same value as CoreIds.tertiaryId.
     */
    public static int mainIdLowI = 2131362442;

    public static int mainIdLowJ = 2131362480;

    public static int mainIdLowK = 2131362496;

    public static int mainIdLowL = 2131362588;

    public static int mainIdLowM = 2131362593;

    public static int mainIdLowN = 2131362696;

    public static int mainIdLowO = 2131362784;

    public static int mainIdLowP = 2131362795;

    public static int mainIdLowQ = 2131362829;

    public static int mainIdLowR = 2131362869;

    public static int mainIdLowS = 2131362948;

    public static int mainIdLowT = 2131362949;

    public static int mainIdLowU = 2131362968;

    public static int mainIdLowV = 2131363008;

    public static int mainIdLowW = 2131363015;

    public static int mainIdLowX = 2131363027;

    public static int mainIdLowY = 2131363055;

    public static int mainIdLowZ = 2131363056;

    public static int mainIdCapA = 2131363160;

    public static int mainIdCapB = 2131363174;

    /**
     * Same value as CoreIds.quaternaryId and ExtraIds.extraIdI; it is the one number found in all
     * three id classes.
     */
    public static int mainIdCapC = 2131363327;

    public static int mainIdCapD = 2131363392;

    public static int mainIdCapE = 2131363409;

    public static int mainIdCapF = 2131363630;

    public static int mainIdCapG = 2131363664;

    public static int mainIdCapH = 2131363737;

    /**
     * Same value as CoreIds.senaryId.
     */
    public static int mainIdCapI = 2131363742;

    public static int mainIdCapJ = 2131363798;

    public static int mainIdCapK = 2131363805;

    public static int mainIdCapL = 2131363807;

    public static int mainIdCapM = 2131363854;

    public static int mainIdCapN = 2131363859;

    public static int mainIdCapO = 2131363863;

    public static int mainIdCapP = 2131363897;

    public static int mainIdCapQ = 2131363922;

    public static int mainIdCapR = 2131363923;

    public static int mainIdCapS = 2131363964;

    public static int mainIdCapT = 2131363965;

    public static int mainIdCapU = 2131364029;

    public static int mainIdCapV = 2131364032;

    public static int mainIdCapW = 2131364064;

    public static int mainIdCapX = 2131364101;

    public static int mainIdCapY = 2131364102;

    public static int mainIdCapZ = 2131364105;

    public static int mainIdLowA0 = 2131364106;

    public static int mainIdLowB0 = 2131364107;

    public static int mainIdLowC0 = 2131364108;

    public static int mainIdLowD0 = 2131364115;

    public static int mainIdLowE0 = 2131364116;

    public static int mainIdLowF0 = 2131364150;

    public static int mainIdLowG0 = 2131364152;

    public static int mainIdLowH0 = 2131364154;

    public static int mainIdLowI0 = 2131364195;

    public static int mainIdLowJ0 = 2131364196;

    public static int mainIdLowK0 = 2131364241;

    public static int mainIdLowL0 = 2131364277;

    public static int mainIdLowM0 = 2131364280;

    public static int mainIdLowN0 = 2131364288;

    public static int mainIdLowO0 = 2131364295;

    public static int mainIdLowP0 = 2131364343;

    public static int mainIdLowQ0 = 2131364351;

    /**
     * Same value as ExtraIds.extraIdR.
     */
    public static int mainIdLowR0 = 2131364368;

    public static int mainIdLowS0 = 2131364396;

    public static int mainIdLowT0 = 2131364405;

    public static int mainIdLowU0 = 2131364407;

    public static int mainIdLowV0 = 2131364409;

    public static int mainIdLowW0 = 2131364417;

    public static int mainIdLowX0 = 2131364517;

    public static int mainIdLowY0 = 2131364518;

    public static int mainIdLowZ0 = 2131364519;

    /**
     * Starts a run of twelve consecutive values, 2131364520 through 2131364531, ending at
     * mainIdCapL0; a new id placed inside this run must keep the ascending order and not reuse one
     * of these numbers.
     */
    public static int mainIdCapA0 = 2131364520;

    public static int mainIdCapB0 = 2131364521;

    public static int mainIdCapC0 = 2131364522;

    public static int mainIdCapD0 = 2131364523;

    public static int mainIdCapE0 = 2131364524;

    public static int mainIdCapF0 = 2131364525;

    public static int mainIdCapG0 = 2131364526;

    public static int mainIdCapH0 = 2131364527;

    public static int mainIdCapI0 = 2131364528;

    public static int mainIdCapJ0 = 2131364529;

    public static int mainIdCapK0 = 2131364530;

    public static int mainIdCapL0 = 2131364531;

    public static int mainIdCapM0 = 2131364552;

    public static int mainIdCapN0 = 2131364554;

    public static int mainIdCapO0 = 2131364599;

    /**
     * Largest numeric id here; a numeric field appended after it needs a larger value to keep the
     * ascending order.
     */
    public static int mainIdCapP0 = 2131364626;

    /**
     * The views of the app/binding/feature bindings, which the first commit gives no number: they
     * take the app's own ids.
     */
    public static int emptyView = brarono.app.R.id.emptyView;
    /**
     * Each R-backed field copies its brarono.app.R.id value once, at class initialization, and
     * carries the same name as the R field it copies.
     */
    public static int loadingView = brarono.app.R.id.loadingView;
    /**
     * recyclerView, toolbar, appBar, emptyView and loadingView also exist in CoreIds with the same
     * R source, so the two classes hold equal values unless one side is reassigned.
     */
    public static int recyclerView = brarono.app.R.id.recyclerView;
    public static int refreshLayout = brarono.app.R.id.refreshLayout;
    public static int imageView = brarono.app.R.id.imageView;
    public static int textView = brarono.app.R.id.textView;
    public static int imageTextDivider = brarono.app.R.id.imageTextDivider;
    public static int imageTextIcon = brarono.app.R.id.imageTextIcon;
    public static int imageTextSubtitle = brarono.app.R.id.imageTextSubtitle;
    public static int imageTextTitle = brarono.app.R.id.imageTextTitle;
    /**
     * divider, loadingView and titleText copy the same R ids as the ExtraIds fields of those
     * names.
     */
    public static int divider = brarono.app.R.id.divider;
    public static int group = brarono.app.R.id.group;
    public static int infoCardIcon = brarono.app.R.id.infoCardIcon;
    public static int infoCardTitle = brarono.app.R.id.infoCardTitle;
    public static int infoCardSubtitle = brarono.app.R.id.infoCardSubtitle;
    public static int infoCardValue = brarono.app.R.id.infoCardValue;
    public static int infoCardDetail = brarono.app.R.id.infoCardDetail;
    public static int appBar = brarono.app.R.id.appBar;
    public static int includedLayout = brarono.app.R.id.includedLayout;
    public static int primaryIcon = brarono.app.R.id.primaryIcon;
    public static int secondaryIcon = brarono.app.R.id.secondaryIcon;
    public static int actionRow = brarono.app.R.id.actionRow;
    public static int tabs = brarono.app.R.id.tabs;
    public static int toolbar = brarono.app.R.id.toolbar;
    public static int titleText = brarono.app.R.id.titleText;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    public static int balanceText = brarono.app.R.id.balanceText;
    public static int rateText = brarono.app.R.id.rateText;
    public static int infoRow = brarono.app.R.id.infoRow;
    public static int leftPanel = brarono.app.R.id.leftPanel;
    public static int rightPanel = brarono.app.R.id.rightPanel;
    public static int pager = brarono.app.R.id.pager;
    public static int textGridIcon = brarono.app.R.id.textGridIcon;
    public static int textGridLabel = brarono.app.R.id.textGridLabel;
    public static int textGridValue = brarono.app.R.id.textGridValue;
    public static int textGridSubtitle = brarono.app.R.id.textGridSubtitle;
    public static int textGridStatus = brarono.app.R.id.textGridStatus;
    public static int textGridAmount = brarono.app.R.id.textGridAmount;
    public static int textGridDate = brarono.app.R.id.textGridDate;
    public static int textGridDetail = brarono.app.R.id.textGridDetail;
}
