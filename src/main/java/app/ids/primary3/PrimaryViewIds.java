/*
 * Exposes integer ids as public static int fields in two groups. The first sixty-four fields start
 * at 0 and get their numbers from the static block when the class initializes. The named fields
 * after it take their values from the app's R.id class; field initializers and static blocks run
 * in textual order, so this happens after the block. None of the fields is final, so none is a
 * compile-time constant: each is read at run time, none can serve as a switch case label, and any
 * code can reassign them.
 */
package app.ids.primary3;

public final class PrimaryViewIds {
    /**
     * Each of these twenty-six upper-case fields reads 0 until the static block assigns it.
     */
    public static int idA;
    public static int idB;
    public static int idC;
    public static int idD;
    public static int idE;
    public static int idF;
    public static int idG;
    public static int idH;
    public static int idI;
    public static int idJ;
    public static int idK;
    public static int idL;
    public static int idM;
    public static int idN;
    public static int idO;
    public static int idP;
    public static int idQ;
    public static int idR;
    public static int idS;
    public static int idT;
    public static int idU;
    public static int idV;
    public static int idW;
    public static int idX;
    public static int idY;
    public static int idZ;
    /**
     * idLowerA to idLowerL each have a partner whose name ends in 0; from idLowerM on there is no
     * partner.
     */
    public static int idLowerA;
    public static int idLowerA0;
    public static int idLowerB;
    public static int idLowerB0;
    public static int idLowerC;
    public static int idLowerC0;
    public static int idLowerD;
    public static int idLowerD0;
    public static int idLowerE;
    public static int idLowerE0;
    public static int idLowerF;
    public static int idLowerF0;
    public static int idLowerG;
    public static int idLowerG0;
    public static int idLowerH;
    public static int idLowerH0;
    public static int idLowerI;
    public static int idLowerI0;
    public static int idLowerJ;
    public static int idLowerJ0;
    public static int idLowerK;
    public static int idLowerK0;
    public static int idLowerL;
    public static int idLowerL0;
    public static int idLowerM;
    public static int idLowerN;
    public static int idLowerO;
    public static int idLowerP;
    public static int idLowerQ;
    public static int idLowerR;
    public static int idLowerS;
    public static int idLowerT;
    public static int idLowerU;
    public static int idLowerV;
    public static int idLowerW;
    public static int idLowerX;
    public static int idLowerY;
    public static int idLowerZ;

    static {
        // Values ascend strictly from idA to idZ, and again through the idLower fields and the 0
        // fields. Across all sixty-four fields no two share a value, so any of them can key a map
        // without collision.
        idA = 2131363351;
        idB = 2131363400;
        idC = 2131363443;
        idD = 2131363798;
        idE = 2131363799;
        idF = 2131363800;
        idG = 2131363809;
        idH = 2131363810;
        idI = 2131363812;
        idJ = 2131363813;
        idK = 2131363862;
        idL = 2131363889;
        idM = 2131363930;
        idN = 2131363931;
        idO = 2131363967;
        idP = 2131363968;
        idQ = 2131364029;
        idR = 2131364033;
        idS = 2131364064;
        idT = 2131364117;
        idU = 2131364119;
        idV = 2131364125;
        idW = 2131364126;
        idX = 2131364167;
        idY = 2131364168;
        idZ = 2131364233;
        // Each idLower field is assigned next to its 0 partner, but the two come from separate
        // ranges: idLowerA is 2131362005, while idLowerA0 is 2131364313.
        idLowerA = 2131362005;
        idLowerA0 = 2131364313;
        idLowerB = 2131362014;
        idLowerB0 = 2131364317;
        idLowerC = 2131362017;
        idLowerC0 = 2131364318;
        idLowerD = 2131362043;
        idLowerD0 = 2131364368;
        idLowerE = 2131362091;
        idLowerE0 = 2131364460;
        idLowerF = 2131362166;
        idLowerF0 = 2131364463;
        idLowerG = 2131362251;
        idLowerG0 = 2131364464;
        idLowerH = 2131362257;
        idLowerH0 = 2131364465;
        idLowerI = 2131362286;
        idLowerI0 = 2131364499;
        idLowerJ = 2131362360;
        idLowerJ0 = 2131364500;
        idLowerK = 2131362433;
        idLowerK0 = 2131364513;
        idLowerL = 2131362437;
        idLowerL0 = 2131364581;
        // From idLowerM on, the assignments have no 0 partner, matching the declarations above.
        idLowerM = 2131362703;
        idLowerN = 2131362704;
        idLowerO = 2131362770;
        idLowerP = 2131362772;
        idLowerQ = 2131362789;
        idLowerR = 2131362798;
        idLowerS = 2131362853;
        idLowerT = 2131362868;
        idLowerU = 2131362990;
        idLowerV = 2131363012;
        idLowerW = 2131363162;
        idLowerX = 2131363173;
        idLowerY = 2131363283;
        idLowerZ = 2131363327;
    }

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static int cardAmount = brarono.app.R.id.cardAmount;
    /**
     * The card group has fourteen names, from cardAmount to cardValue, each read from R.id when
     * this class initializes.
     */
    public static int cardArrow = brarono.app.R.id.cardArrow;
    public static int cardBadge = brarono.app.R.id.cardBadge;
    public static int cardContainer = brarono.app.R.id.cardContainer;
    public static int cardDivider = brarono.app.R.id.cardDivider;
    public static int cardFlag = brarono.app.R.id.cardFlag;
    public static int cardFooter = brarono.app.R.id.cardFooter;
    public static int cardIcon = brarono.app.R.id.cardIcon;
    public static int cardLabel = brarono.app.R.id.cardLabel;
    public static int cardSideContainer = brarono.app.R.id.cardSideContainer;
    public static int cardStatus = brarono.app.R.id.cardStatus;
    public static int cardSubtitle = brarono.app.R.id.cardSubtitle;
    public static int cardTitle = brarono.app.R.id.cardTitle;
    public static int cardValue = brarono.app.R.id.cardValue;
    /**
     * The divider ids run from one to six but are listed alphabetically, so dividerFiveId comes
     * first and dividerTwoId last.
     */
    public static int dividerFiveId = brarono.app.R.id.dividerFiveId;
    public static int dividerFourId = brarono.app.R.id.dividerFourId;
    public static int dividerOneId = brarono.app.R.id.dividerOneId;
    public static int dividerSixId = brarono.app.R.id.dividerSixId;
    public static int dividerThreeId = brarono.app.R.id.dividerThreeId;
    public static int dividerTwoId = brarono.app.R.id.dividerTwoId;
    /**
     * The ordinal title ids cover first through sixteenth, each present exactly once, spread
     * through the alphabetical list rather than kept in numeric order.
     */
    public static int eighthTitleId = brarono.app.R.id.eighthTitleId;
    public static int eleventhTitleId = brarono.app.R.id.eleventhTitleId;
    public static int fifteenthTitleId = brarono.app.R.id.fifteenthTitleId;
    public static int fifthIconId = brarono.app.R.id.fifthIconId;
    public static int fifthTitleId = brarono.app.R.id.fifthTitleId;
    /**
     * The first and second ordinals each have button, card, container, expandable, icon, list and
     * title ids; third has frame, icon and title; fourth and fifth have only icon and title.
     */
    public static int firstButtonId = brarono.app.R.id.firstButtonId;
    public static int firstCardId = brarono.app.R.id.firstCardId;
    public static int firstContainerId = brarono.app.R.id.firstContainerId;
    public static int firstExpandableId = brarono.app.R.id.firstExpandableId;
    public static int firstIconId = brarono.app.R.id.firstIconId;
    public static int firstListId = brarono.app.R.id.firstListId;
    public static int firstTitleId = brarono.app.R.id.firstTitleId;
    public static int fourteenthTitleId = brarono.app.R.id.fourteenthTitleId;
    public static int fourthIconId = brarono.app.R.id.fourthIconId;
    public static int fourthTitleId = brarono.app.R.id.fourthTitleId;
    /**
     * The whole named list, not just each group, is in alphabetical order: image falls between
     * fourthTitleId and includedViewId, which makes a duplicate or missing name easy to spot.
     */
    public static int image = brarono.app.R.id.image;
    public static int includedViewId = brarono.app.R.id.includedViewId;
    public static int itemBadge = brarono.app.R.id.itemBadge;
    public static int itemIcon = brarono.app.R.id.itemIcon;
    public static int itemTitle = brarono.app.R.id.itemTitle;
    public static int loadingViewId = brarono.app.R.id.loadingViewId;
    public static int ninthTitleId = brarono.app.R.id.ninthTitleId;
    /**
     * The five progress ids (close icon, icon, subtitle, title, view) sit together because of
     * their shared prefix.
     */
    public static int progressCloseIcon = brarono.app.R.id.progressCloseIcon;
    public static int progressIcon = brarono.app.R.id.progressIcon;
    public static int progressSubtitle = brarono.app.R.id.progressSubtitle;
    public static int progressTitle = brarono.app.R.id.progressTitle;
    public static int progressView = brarono.app.R.id.progressView;
    public static int scrollContainerId = brarono.app.R.id.scrollContainerId;
    public static int secondButtonId = brarono.app.R.id.secondButtonId;
    public static int secondCardId = brarono.app.R.id.secondCardId;
    public static int secondContainerId = brarono.app.R.id.secondContainerId;
    public static int secondExpandableId = brarono.app.R.id.secondExpandableId;
    public static int secondIconId = brarono.app.R.id.secondIconId;
    public static int secondListId = brarono.app.R.id.secondListId;
    public static int secondTitleId = brarono.app.R.id.secondTitleId;
    public static int separator = brarono.app.R.id.separator;
    public static int seventhTitleId = brarono.app.R.id.seventhTitleId;
    public static int sixteenthTitleId = brarono.app.R.id.sixteenthTitleId;
    public static int sixthTitleId = brarono.app.R.id.sixthTitleId;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    public static int tenthTitleId = brarono.app.R.id.tenthTitleId;
    public static int thirdFrameId = brarono.app.R.id.thirdFrameId;
    public static int thirdIconId = brarono.app.R.id.thirdIconId;
    public static int thirdTitleId = brarono.app.R.id.thirdTitleId;
    public static int thirteenthTitleId = brarono.app.R.id.thirteenthTitleId;
    public static int titleText = brarono.app.R.id.titleText;
    public static int twelfthTitleId = brarono.app.R.id.twelfthTitleId;
    /**
     * tooltipCloseButton is last because it sorts after twelfthTitleId.
     */
    public static int tooltipCloseButton = brarono.app.R.id.tooltipCloseButton;
}
