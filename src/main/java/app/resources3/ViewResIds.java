/*
 * Holds view id values in public static int fields for other code to read by name. The fields down
 * to viewIdLowerZ1 are fixed literals. The rest copy ids from the app's R.id class, and those
 * copies are taken during class initialization, which happens the first time any field here is
 * read. No field is final, so none is a compile-time constant. Each read goes to the field at run
 * time, and none of them can serve as a case label in a switch.
 */
package app.resources3;

/**
 * With no constructor declared, Java supplies a public no-argument one, so the class can be
 * instantiated even though every member is static and an instance adds nothing.
 */
public final class ViewResIds {
    /**
     * The uppercase series runs from A to Z with three fields per letter: the bare letter, then
     * the letter followed by 0 and by 1. A literal is stored as written and keeps that value
     * whatever the app's R class holds.
     */
    public static int viewIdA = 2131362373;
    
    /**
     * The digit after the letter is only part of the name; nothing in this class ties viewIdA0 to
     * viewIdA or to viewIdA1.
     */
    public static int viewIdA0 = 2131362969;
    
    public static int viewIdA1 = 2131364076;
    
    public static int viewIdB = 2131362438;
    
    public static int viewIdB0 = 2131362970;
    
    public static int viewIdB1 = 2131364094;
    
    public static int viewIdC = 2131362451;
    
    public static int viewIdC0 = 2131362971;
    
    public static int viewIdC1 = 2131364114;
    
    public static int viewIdD = 2131362452;
    
    public static int viewIdD0 = 2131362973;
    
    public static int viewIdD1 = 2131364117;
    
    public static int viewIdE = 2131362454;
    
    public static int viewIdE0 = 2131363012;
    
    public static int viewIdE1 = 2131364118;
    
    public static int viewIdF = 2131362460;
    
    public static int viewIdF0 = 2131363013;
    
    public static int viewIdF1 = 2131364121;
    
    public static int viewIdG = 2131362462;
    
    public static int viewIdG0 = 2131363124;
    
    public static int viewIdG1 = 2131364122;
    
    public static int viewIdH = 2131362467;
    
    public static int viewIdH0 = 2131363128;
    
    public static int viewIdH1 = 2131364123;
    
    public static int viewIdI = 2131362468;
    
    public static int viewIdI0 = 2131363327;
    
    public static int viewIdI1 = 2131364124;
    
    /**
     * Fields are grouped by letter, so all three J fields sit together even though only the bare
     * one continues the literal run of the bare-letter fields.
     */
    public static int viewIdJ = 2131362519;
    
    public static int viewIdJ0 = 2131363348;
    
    public static int viewIdJ1 = 2131364164;
    
    public static int viewIdK = 2131362523;
    
    public static int viewIdK0 = 2131363355;
    
    public static int viewIdK1 = 2131364194;
    
    public static int viewIdL = 2131362555;
    
    public static int viewIdL0 = 2131363405;
    
    public static int viewIdL1 = 2131364198;
    
    public static int viewIdM = 2131362567;
    
    public static int viewIdM0 = 2131363406;
    
    public static int viewIdM1 = 2131364199;
    
    public static int viewIdN = 2131362569;
    
    public static int viewIdN0 = 2131363420;
    
    public static int viewIdN1 = 2131364343;
    
    public static int viewIdO = 2131362576;
    
    public static int viewIdO0 = 2131363431;
    
    public static int viewIdO1 = 2131364344;
    
    public static int viewIdP = 2131362577;
    
    public static int viewIdP0 = 2131363508;
    
    public static int viewIdP1 = 2131364368;
    
    public static int viewIdQ = 2131362578;
    
    public static int viewIdQ0 = 2131363701;
    
    public static int viewIdQ1 = 2131364381;
    
    public static int viewIdR = 2131362579;
    
    public static int viewIdR0 = 2131363710;
    
    public static int viewIdR1 = 2131364382;
    
    public static int viewIdS = 2131362580;
    
    public static int viewIdS0 = 2131363711;
    
    public static int viewIdS1 = 2131364404;
    
    public static int viewIdT = 2131362582;
    
    public static int viewIdT0 = 2131363715;
    
    public static int viewIdT1 = 2131364414;
    
    public static int viewIdU = 2131362583;
    
    public static int viewIdU0 = 2131363716;
    
    public static int viewIdU1 = 2131364415;
    
    public static int viewIdV = 2131362589;
    
    public static int viewIdV0 = 2131363732;
    
    public static int viewIdV1 = 2131364439;
    
    public static int viewIdW = 2131362590;
    
    public static int viewIdW0 = 2131363742;
    
    public static int viewIdW1 = 2131364440;
    
    public static int viewIdX = 2131362594;
    
    public static int viewIdX0 = 2131363762;
    
    public static int viewIdX1 = 2131364442;
    
    public static int viewIdY = 2131362595;
    
    public static int viewIdY0 = 2131363763;
    
    public static int viewIdY1 = 2131364462;
    
    public static int viewIdZ = 2131362605;
    
    public static int viewIdZ0 = 2131363764;
    
    /**
     * Last field of the uppercase series. viewIdZ1 and viewIdLowerZ1 are separate fields with
     * different literals, so the Lower in a name must be kept.
     */
    public static int viewIdZ1 = 2131364473;

    /**
     * The lowercase series, marked by Lower in the name, gives A, B and C four fields each, up to
     * suffix 2, and every later letter three.
     */
    public static int viewIdLowerA = 2131361794;

    public static int viewIdLowerA0 = 2131362690;

    public static int viewIdLowerA1 = 2131363773;

    /**
     * viewIdLowerA2, viewIdLowerB2 and viewIdLowerC2 are the only fields with suffix 2; no
     * viewIdLowerD2 or later exists.
     */
    public static int viewIdLowerA2 = 2131364486;

    public static int viewIdLowerB = 2131361796;

    public static int viewIdLowerB0 = 2131362691;

    public static int viewIdLowerB1 = 2131363783;

    public static int viewIdLowerB2 = 2131364497;

    public static int viewIdLowerC = 2131361817;

    public static int viewIdLowerC0 = 2131362692;

    public static int viewIdLowerC1 = 2131363786;

    public static int viewIdLowerC2 = 2131364621;

    /**
     * From D onwards each lowercase letter stops at suffix 1.
     */
    public static int viewIdLowerD = 2131361890;

    public static int viewIdLowerD0 = 2131362752;

    public static int viewIdLowerD1 = 2131363856;

    public static int viewIdLowerE = 2131361899;

    public static int viewIdLowerE0 = 2131362756;

    public static int viewIdLowerE1 = 2131363857;

    public static int viewIdLowerF = 2131361930;

    public static int viewIdLowerF0 = 2131362757;

    public static int viewIdLowerF1 = 2131363862;

    public static int viewIdLowerG = 2131361933;

    public static int viewIdLowerG0 = 2131362772;

    public static int viewIdLowerG1 = 2131363878;

    public static int viewIdLowerH = 2131361934;

    public static int viewIdLowerH0 = 2131362778;

    public static int viewIdLowerH1 = 2131363879;

    public static int viewIdLowerI = 2131361939;

    public static int viewIdLowerI0 = 2131362779;

    public static int viewIdLowerI1 = 2131363880;

    public static int viewIdLowerJ = 2131361997;

    public static int viewIdLowerJ0 = 2131362786;

    public static int viewIdLowerJ1 = 2131363886;

    public static int viewIdLowerK = 2131361998;

    public static int viewIdLowerK0 = 2131362795;

    public static int viewIdLowerK1 = 2131363890;

    public static int viewIdLowerL = 2131362005;

    public static int viewIdLowerL0 = 2131362796;

    public static int viewIdLowerL1 = 2131363902;

    public static int viewIdLowerM = 2131362017;

    public static int viewIdLowerM0 = 2131362797;

    public static int viewIdLowerM1 = 2131363912;

    public static int viewIdLowerN = 2131362033;

    public static int viewIdLowerN0 = 2131362798;

    public static int viewIdLowerN1 = 2131363926;

    public static int viewIdLowerO = 2131362071;

    public static int viewIdLowerO0 = 2131362829;

    public static int viewIdLowerO1 = 2131363961;

    public static int viewIdLowerP = 2131362098;

    public static int viewIdLowerP0 = 2131362832;

    public static int viewIdLowerP1 = 2131363962;

    public static int viewIdLowerQ = 2131362099;

    public static int viewIdLowerQ0 = 2131362833;

    public static int viewIdLowerQ1 = 2131363964;

    public static int viewIdLowerR = 2131362117;

    public static int viewIdLowerR0 = 2131362834;

    public static int viewIdLowerR1 = 2131363965;

    public static int viewIdLowerS = 2131362158;

    public static int viewIdLowerS0 = 2131362835;

    public static int viewIdLowerS1 = 2131363997;

    public static int viewIdLowerT = 2131362159;

    public static int viewIdLowerT0 = 2131362836;

    public static int viewIdLowerT1 = 2131363999;

    public static int viewIdLowerU = 2131362166;

    public static int viewIdLowerU0 = 2131362837;

    public static int viewIdLowerU1 = 2131364000;

    public static int viewIdLowerV = 2131362251;

    public static int viewIdLowerV0 = 2131362847;

    public static int viewIdLowerV1 = 2131364014;

    public static int viewIdLowerW = 2131362257;

    public static int viewIdLowerW0 = 2131362853;

    public static int viewIdLowerW1 = 2131364052;

    public static int viewIdLowerX = 2131362277;

    public static int viewIdLowerX0 = 2131362861;

    public static int viewIdLowerX1 = 2131364065;

    public static int viewIdLowerY = 2131362360;

    public static int viewIdLowerY0 = 2131362863;

    public static int viewIdLowerY1 = 2131364066;

    public static int viewIdLowerZ = 2131362371;

    public static int viewIdLowerZ0 = 2131362956;

    /**
     * Last literal field; every field after it takes its value from R.id.
     */
    public static int viewIdLowerZ1 = 2131364069;

    /** The close button that the express coupon looks up; the first commit gives it no number. */
    public static int btnClose = brarono.app.R.id.btnClose;
    /** The close item of the coupon pager's menu. */
    public static int closeItem = brarono.app.R.id.closeItem;

    // The views of the coupon bindings (app.coupon.binding2); the first commit gives them no number,
    // so they take the app's own ids.
    public static int button = brarono.app.R.id.button;
    /**
     * These fields are set in the order written, during class initialization, by reading the
     * matching R.id field. A renamed or removed id in the app's resources stops this class
     * compiling rather than producing a wrong number at run time.
     */
    public static int card = brarono.app.R.id.card;
    public static int detailImage = brarono.app.R.id.detailImage;
    /**
     * Short, general names such as space, card and button match their R.id names exactly. An R.id
     * name is shared by every layout that declares it, so one of these values can identify views
     * in more than one layout.
     */
    public static int space = brarono.app.R.id.space;
    public static int detailTitle = brarono.app.R.id.detailTitle;
    public static int detailSubtitle = brarono.app.R.id.detailSubtitle;
    public static int detailText = brarono.app.R.id.detailText;
    public static int topDivider = brarono.app.R.id.topDivider;
    public static int barrier = brarono.app.R.id.barrier;
    /**
     * first and second in a name only tell same-kind fields apart; nothing here gives them any
     * further order or link.
     */
    public static int firstGroup = brarono.app.R.id.firstGroup;
    public static int secondGroup = brarono.app.R.id.secondGroup;
    public static int summaryImage = brarono.app.R.id.summaryImage;
    public static int summaryTitle = brarono.app.R.id.summaryTitle;
    public static int bottomDivider = brarono.app.R.id.bottomDivider;
    public static int firstCheckBox = brarono.app.R.id.firstCheckBox;
    public static int secondCheckBox = brarono.app.R.id.secondCheckBox;
    public static int couponInputField = brarono.app.R.id.couponInputField;
    public static int couponInputIcon = brarono.app.R.id.couponInputIcon;
    public static int couponInputInfo = brarono.app.R.id.couponInputInfo;
    public static int couponInputLayout = brarono.app.R.id.couponInputLayout;
    public static int couponTextLabel = brarono.app.R.id.couponTextLabel;
    public static int headerIcon = brarono.app.R.id.headerIcon;
    public static int headerTitle = brarono.app.R.id.headerTitle;
    public static int headerSubtitle = brarono.app.R.id.headerSubtitle;
    public static int icon = brarono.app.R.id.icon;
    public static int titleText = brarono.app.R.id.titleText;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    /**
     * list, listIcon and listLabel are independent ids; sharing a stem in the name does not group
     * them in code.
     */
    public static int list = brarono.app.R.id.list;
    public static int listIcon = brarono.app.R.id.listIcon;
    public static int listLabel = brarono.app.R.id.listLabel;
    public static int profileGroup = brarono.app.R.id.profileGroup;
    public static int guideline = brarono.app.R.id.guideline;
    public static int firstIcon = brarono.app.R.id.firstIcon;
    public static int secondIcon = brarono.app.R.id.secondIcon;
    public static int thirdIcon = brarono.app.R.id.thirdIcon;
    public static int fourthIcon = brarono.app.R.id.fourthIcon;
    public static int firstLabel = brarono.app.R.id.firstLabel;
    public static int secondLabel = brarono.app.R.id.secondLabel;
    public static int thirdLabel = brarono.app.R.id.thirdLabel;
    public static int fourthLabel = brarono.app.R.id.fourthLabel;
    public static int profileDivider = brarono.app.R.id.profileDivider;
    /**
     * Refers to the app's own R.id.content, which is a different field from the platform's
     * android.R.id.content.
     */
    public static int content = brarono.app.R.id.content;

    // The accept-odds amount block of the coupon (CouponAcceptOddsBinding).
    public static int acceptOddsView = brarono.app.R.id.acceptOddsView;
    /**
     * Every field in this block repeats the acceptOdds part of its R.id name, so a field and the
     * id it copies can be found by the same search.
     */
    public static int acceptOddsBarrier = brarono.app.R.id.acceptOddsBarrier;
    public static int acceptOddsContainer = brarono.app.R.id.acceptOddsContainer;
    /**
     * The inputs run from first to fourth, the icons from first to third and the labels from first
     * to ninth, all without gaps.
     */
    public static int acceptOddsFirstInput = brarono.app.R.id.acceptOddsFirstInput;
    public static int acceptOddsSecondInput = brarono.app.R.id.acceptOddsSecondInput;
    public static int acceptOddsThirdInput = brarono.app.R.id.acceptOddsThirdInput;
    public static int acceptOddsFourthInput = brarono.app.R.id.acceptOddsFourthInput;
    public static int acceptOddsFlow = brarono.app.R.id.acceptOddsFlow;
    /**
     * The three Group fields are ids of their own, separate from the firstGroup and secondGroup
     * fields above.
     */
    public static int acceptOddsOddsGroup = brarono.app.R.id.acceptOddsOddsGroup;
    public static int acceptOddsPromoGroup = brarono.app.R.id.acceptOddsPromoGroup;
    public static int acceptOddsFooterGroup = brarono.app.R.id.acceptOddsFooterGroup;
    public static int acceptOddsFirstIcon = brarono.app.R.id.acceptOddsFirstIcon;
    public static int acceptOddsSecondIcon = brarono.app.R.id.acceptOddsSecondIcon;
    public static int acceptOddsThirdIcon = brarono.app.R.id.acceptOddsThirdIcon;
    public static int acceptOddsInputLayout = brarono.app.R.id.acceptOddsInputLayout;
    public static int acceptOddsFirstLabel = brarono.app.R.id.acceptOddsFirstLabel;
    public static int acceptOddsSecondLabel = brarono.app.R.id.acceptOddsSecondLabel;
    public static int acceptOddsThirdLabel = brarono.app.R.id.acceptOddsThirdLabel;
    public static int acceptOddsFourthLabel = brarono.app.R.id.acceptOddsFourthLabel;
    public static int acceptOddsFifthLabel = brarono.app.R.id.acceptOddsFifthLabel;
    public static int acceptOddsSixthLabel = brarono.app.R.id.acceptOddsSixthLabel;
    public static int acceptOddsSeventhLabel = brarono.app.R.id.acceptOddsSeventhLabel;
    public static int acceptOddsEighthLabel = brarono.app.R.id.acceptOddsEighthLabel;
    public static int acceptOddsNinthLabel = brarono.app.R.id.acceptOddsNinthLabel;

    // The ordinar coupon card (CouponDetailsBinding).
    public static int amountInput = brarono.app.R.id.amountInput;
    /**
     * From here to totalText the field names equal their R.id names and are listed in alphabetical
     * order.
     */
    public static int amountInputLayout = brarono.app.R.id.amountInputLayout;
    public static int balanceText = brarono.app.R.id.balanceText;
    public static int bonusText = brarono.app.R.id.bonusText;
    public static int bottomIcon = brarono.app.R.id.bottomIcon;
    public static int clearIcon = brarono.app.R.id.clearIcon;
    public static int closeIcon = brarono.app.R.id.closeIcon;
    public static int deleteIcon = brarono.app.R.id.deleteIcon;
    public static int endIcon = brarono.app.R.id.endIcon;
    public static int errorText = brarono.app.R.id.errorText;
    public static int expandableLayout = brarono.app.R.id.expandableLayout;
    public static int feeText = brarono.app.R.id.feeText;
    /**
     * fifthGroup, fourthGroup and thirdGroup complete the ordinal run begun by firstGroup and
     * secondGroup above; each is read from its own R.id name.
     */
    public static int fifthGroup = brarono.app.R.id.fifthGroup;
    public static int firstList = brarono.app.R.id.firstList;
    public static int footerText = brarono.app.R.id.footerText;
    public static int fourthGroup = brarono.app.R.id.fourthGroup;
    public static int headerText = brarono.app.R.id.headerText;
    public static int helpIcon = brarono.app.R.id.helpIcon;
    public static int hintText = brarono.app.R.id.hintText;
    public static int imageIcon = brarono.app.R.id.imageIcon;
    /**
     * includedLayout names a view id, not a layout resource; layout ids live in LayoutResIds.
     */
    public static int includedLayout = brarono.app.R.id.includedLayout;
    public static int infoIcon = brarono.app.R.id.infoIcon;
    public static int leftIcon = brarono.app.R.id.leftIcon;
    public static int oddsText = brarono.app.R.id.oddsText;
    public static int payoutText = brarono.app.R.id.payoutText;
    /**
     * The five promo fields sort together only because they share a prefix; each still holds its
     * own id.
     */
    public static int promoApplyButton = brarono.app.R.id.promoApplyButton;
    public static int promoCancelButton = brarono.app.R.id.promoCancelButton;
    public static int promoCard = brarono.app.R.id.promoCard;
    public static int promoCodeInput = brarono.app.R.id.promoCodeInput;
    public static int promoInputLayout = brarono.app.R.id.promoInputLayout;
    public static int rateText = brarono.app.R.id.rateText;
    public static int rightIcon = brarono.app.R.id.rightIcon;
    public static int secondList = brarono.app.R.id.secondList;
    public static int stakeText = brarono.app.R.id.stakeText;
    public static int startIcon = brarono.app.R.id.startIcon;
    public static int thirdGroup = brarono.app.R.id.thirdGroup;
    public static int topIcon = brarono.app.R.id.topIcon;
    public static int totalText = brarono.app.R.id.totalText;

    // The coupon page's list and loading (CouponOrdinarBinding).
    public static int couponListRecycler = brarono.app.R.id.p09CouponListRecycler;
    /**
     * The field drops the prefix that its R.id name carries, as couponListRecycler does just
     * before, so searching layout files for the field name will not find the id; search for the
     * R.id name instead.
     */
    public static int couponListLoading = brarono.app.R.id.p09CouponListLoading;
    /**
     * input is a bare, general name like those in the binding block above; it reads R.id.input
     * directly.
     */
    public static int input = brarono.app.R.id.input;
    // The coupon details section (CouponDetailsBinding2).
    public static int detailsBarrier = brarono.app.R.id.detailsBarrier;
    /**
     * As in the acceptOdds block, each details field repeats the details part of its R.id name.
     * Labels run from first to tenth, icons from first to fifth, and cards and dividers from first
     * to second.
     */
    public static int detailsCodeInput = brarono.app.R.id.detailsCodeInput;
    public static int detailsEighthLabel = brarono.app.R.id.detailsEighthLabel;
    public static int detailsFifthIcon = brarono.app.R.id.detailsFifthIcon;
    public static int detailsFifthLabel = brarono.app.R.id.detailsFifthLabel;
    public static int detailsFirstCard = brarono.app.R.id.detailsFirstCard;
    public static int detailsFirstDivider = brarono.app.R.id.detailsFirstDivider;
    public static int detailsFirstIcon = brarono.app.R.id.detailsFirstIcon;
    /**
     * Sorted by name, the ordinal fields do not appear in numeric order: detailsFirstLabel comes
     * after detailsFifthLabel.
     */
    public static int detailsFirstLabel = brarono.app.R.id.detailsFirstLabel;
    public static int detailsFlow = brarono.app.R.id.detailsFlow;
    public static int detailsFourthIcon = brarono.app.R.id.detailsFourthIcon;
    public static int detailsFourthLabel = brarono.app.R.id.detailsFourthLabel;
    public static int detailsFrameContainer = brarono.app.R.id.detailsFrameContainer;
    public static int detailsGroup = brarono.app.R.id.detailsGroup;
    public static int detailsGuideline = brarono.app.R.id.detailsGuideline;
    public static int detailsInputLayout = brarono.app.R.id.detailsInputLayout;
    public static int detailsNinthLabel = brarono.app.R.id.detailsNinthLabel;
    public static int detailsPromoButton = brarono.app.R.id.detailsPromoButton;
    public static int detailsPromoInfo = brarono.app.R.id.detailsPromoInfo;
    /**
     * detailsRecyclerView is distinct from couponListRecycler above; each copies a different R.id
     * field.
     */
    public static int detailsRecyclerView = brarono.app.R.id.detailsRecyclerView;
    public static int detailsSecondCard = brarono.app.R.id.detailsSecondCard;
    public static int detailsSecondDivider = brarono.app.R.id.detailsSecondDivider;
    public static int detailsSecondIcon = brarono.app.R.id.detailsSecondIcon;
    public static int detailsSecondLabel = brarono.app.R.id.detailsSecondLabel;
    public static int detailsSeventhLabel = brarono.app.R.id.detailsSeventhLabel;
    public static int detailsSixthLabel = brarono.app.R.id.detailsSixthLabel;
    public static int detailsSpace = brarono.app.R.id.detailsSpace;
    public static int detailsTenthLabel = brarono.app.R.id.detailsTenthLabel;
    public static int detailsThirdIcon = brarono.app.R.id.detailsThirdIcon;
    /**
     * Last field of the class; like every R.id copy, it is set during class initialization.
     */
    public static int detailsThirdLabel = brarono.app.R.id.detailsThirdLabel;
}
