/*
 * Gathers view ids in two forms: literal int values in lettered fields, and fields that copy
 * brarono.app.R.id entries by name. Every field is public static but not final. Any code can
 * therefore reassign them, and none is a compile-time constant usable as a switch case label.
 */
package app.resources2;

public final class AppViewIds {
	/**
	 * No two literal fields share a value. The ranges run rising down the list without overlap:
	 * Lower 2131361899 to 2131362853, Upper 2131362870 to 2131364141, LowerAlt 2131364142 to
	 * 2131364394, and UpperAlt 2131364395 to 2131364648.
	 */
	public static int viewIdAUpper = 2131362870;
	public static int viewIdAUpperAlt = 2131364395;
	/**
	 * Upper fields from A to Q each come as a pair of a plain field and an Alt field, listed side
	 * by side.
	 */
	public static int viewIdBUpper = 2131362874;
	public static int viewIdBUpperAlt = 2131364397;
	public static int viewIdCUpper = 2131362945;
	public static int viewIdCUpperAlt = 2131364442;
	public static int viewIdDUpper = 2131362950;
	public static int viewIdDUpperAlt = 2131364463;
	public static int viewIdEUpper = 2131362952;
	public static int viewIdEUpperAlt = 2131364573;
	public static int viewIdFUpper = 2131362963;
	public static int viewIdFUpperAlt = 2131364574;
	public static int viewIdGUpper = 2131362965;
	public static int viewIdGUpperAlt = 2131364577;
	public static int viewIdHUpper = 2131363038;
	public static int viewIdHUpperAlt = 2131364591;
	public static int viewIdIUpper = 2131363041;
	public static int viewIdIUpperAlt = 2131364601;
	public static int viewIdJUpper = 2131363042;
	public static int viewIdJUpperAlt = 2131364633;
	public static int viewIdKUpper = 2131363043;
	public static int viewIdKUpperAlt = 2131364636;
	public static int viewIdLUpper = 2131363057;
	public static int viewIdLUpperAlt = 2131364641;
	public static int viewIdMUpper = 2131363158;
	public static int viewIdMUpperAlt = 2131364644;
	public static int viewIdNUpper = 2131363284;
	public static int viewIdNUpperAlt = 2131364645;
	public static int viewIdOUpper = 2131363327;
	public static int viewIdOUpperAlt = 2131364646;
	public static int viewIdPUpper = 2131363362;
	public static int viewIdPUpperAlt = 2131364647;
	public static int viewIdQUpper = 2131363363;
	public static int viewIdQUpperAlt = 2131364648;
	/**
	 * From R to Z only the Upper field exists. These nine letters have no Alt value, so anything
	 * indexing pairs must stop at Q for the Upper group.
	 */
	public static int viewIdRUpper = 2131363407;
	public static int viewIdSUpper = 2131363429;
	public static int viewIdTUpper = 2131363742;
	public static int viewIdUUpper = 2131363902;
	public static int viewIdVUpper = 2131363960;
	public static int viewIdWUpper = 2131363966;
	public static int viewIdXUpper = 2131364006;
	public static int viewIdYUpper = 2131364028;
	public static int viewIdZUpper = 2131364141;
	/**
	 * Lower fields cover A to Z, each with an Alt partner, 26 pairs in all. Every Lower value is
	 * below every Upper value.
	 */
	public static int viewIdLowerA = 2131361899;
	public static int viewIdLowerAAlt = 2131364142;
	public static int viewIdLowerB = 2131362025;
	public static int viewIdLowerBAlt = 2131364147;
	public static int viewIdLowerC = 2131362042;
	public static int viewIdLowerCAlt = 2131364148;
	public static int viewIdLowerD = 2131362052;
	public static int viewIdLowerDAlt = 2131364179;
	public static int viewIdLowerE = 2131362061;
	public static int viewIdLowerEAlt = 2131364183;
	public static int viewIdLowerF = 2131362062;
	public static int viewIdLowerFAlt = 2131364207;
	public static int viewIdLowerG = 2131362065;
	public static int viewIdLowerGAlt = 2131364220;
	public static int viewIdLowerH = 2131362112;
	public static int viewIdLowerHAlt = 2131364288;
	public static int viewIdLowerI = 2131362113;
	public static int viewIdLowerIAlt = 2131364348;
	public static int viewIdLowerJ = 2131362184;
	public static int viewIdLowerJAlt = 2131364350;
	public static int viewIdLowerK = 2131362234;
	public static int viewIdLowerKAlt = 2131364354;
	public static int viewIdLowerL = 2131362251;
	public static int viewIdLowerLAlt = 2131364355;
	public static int viewIdLowerM = 2131362266;
	public static int viewIdLowerMAlt = 2131364356;
	public static int viewIdLowerN = 2131362291;
	public static int viewIdLowerNAlt = 2131364357;
	public static int viewIdLowerO = 2131362473;
	public static int viewIdLowerOAlt = 2131364358;
	public static int viewIdLowerP = 2131362474;
	public static int viewIdLowerPAlt = 2131364360;
	public static int viewIdLowerQ = 2131362509;
	public static int viewIdLowerQAlt = 2131364361;
	public static int viewIdLowerR = 2131362541;
	public static int viewIdLowerRAlt = 2131364362;
	public static int viewIdLowerS = 2131362574;
	public static int viewIdLowerSAlt = 2131364364;
	public static int viewIdLowerT = 2131362600;
	public static int viewIdLowerTAlt = 2131364365;
	public static int viewIdLowerU = 2131362601;
	public static int viewIdLowerUAlt = 2131364366;
	public static int viewIdLowerV = 2131362718;
	public static int viewIdLowerVAlt = 2131364367;
	public static int viewIdLowerW = 2131362739;
	public static int viewIdLowerWAlt = 2131364368;
	public static int viewIdLowerX = 2131362772;
	public static int viewIdLowerXAlt = 2131364392;
	public static int viewIdLowerY = 2131362792;
	public static int viewIdLowerYAlt = 2131364393;
	public static int viewIdLowerZ = 2131362853;
	/**
	 * This is the last literal field. Entries added after it come from the resource class, not
	 * from numbers.
	 */
	public static int viewIdLowerZAlt = 2131364394;

	// Views of the tourney detail screens' stub layouts (ui.binding2), by name.
	public static int actionButton = brarono.app.R.id.actionButton;
	/**
	 * Each value here is taken from brarono.app.R.id by name, so it follows that generated class
	 * rather than a fixed literal. A name absent there fails compilation instead of yielding a
	 * wrong id.
	 */
	public static int recyclerView = brarono.app.R.id.recyclerView;
	public static int cardButton = brarono.app.R.id.cardButton;
	public static int cardView = brarono.app.R.id.cardView;
	public static int iconView = brarono.app.R.id.iconView;
	public static int badgeIcon = brarono.app.R.id.badgeIcon;
	public static int container = brarono.app.R.id.container;
	public static int logoView = brarono.app.R.id.logoView;
	public static int arrowView = brarono.app.R.id.arrowView;
	public static int flagView = brarono.app.R.id.flagView;
	public static int menuIcon = brarono.app.R.id.menuIcon;
	public static int dividerView = brarono.app.R.id.dividerView;
	public static int titleView = brarono.app.R.id.titleView;
	public static int subtitleView = brarono.app.R.id.subtitleView;
	public static int valueView = brarono.app.R.id.valueView;
	public static int detailView = brarono.app.R.id.detailView;
	public static int statusView = brarono.app.R.id.statusView;
	public static int footerView = brarono.app.R.id.footerView;
	public static int footerLayout = brarono.app.R.id.footerLayout;
	public static int footerCard = brarono.app.R.id.footerCard;
	public static int listTitle = brarono.app.R.id.listTitle;
	public static int listIcon = brarono.app.R.id.listIcon;
	public static int parallelogramView = brarono.app.R.id.parallelogramView;
	public static int containerRecyclerView = brarono.app.R.id.containerRecyclerView;
	public static int contentLayout = brarono.app.R.id.contentLayout;
	public static int scrollView = brarono.app.R.id.scrollView;
	public static int loadingView = brarono.app.R.id.loadingView;
	/**
	 * The stub fields hold only ids. Nothing in this class inflates, finds or checks the stubs.
	 */
	public static int errorStub = brarono.app.R.id.errorStub;
	public static int emptyStub = brarono.app.R.id.emptyStub;
	public static int retryStub = brarono.app.R.id.retryStub;
	public static int headerStub = brarono.app.R.id.headerStub;
	public static int footerStub = brarono.app.R.id.footerStub;
	public static int overlayStub = brarono.app.R.id.overlayStub;
	public static int bottomStub = brarono.app.R.id.bottomStub;
	public static int sideStub = brarono.app.R.id.sideStub;
	/**
	 * These three carry app bar screen names. Like the rest, each is a plain copy of the R.id
	 * value and does no lookup.
	 */
	public static int appBarLayout = brarono.app.R.id.appBarLayout;
	public static int fragmentContainer = brarono.app.R.id.fragmentContainer;
	public static int toolbar = brarono.app.R.id.toolbar;
}
