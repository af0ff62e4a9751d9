package app.resources2;

/**
 * Fixed view resource ids; each letter has a main id and, for most letters, an Alt id in a higher
 * range.
 */
public final class AppViewIds {
	public static int viewIdAUpper = 2131362870;
	public static int viewIdAUpperAlt = 2131364395;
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
	 * R through Z have no Alt ids in this class.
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
	 * Lowercase entries follow the same main and Alt pairing, from A to Z.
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
	public static int viewIdLowerZAlt = 2131364394;

}
