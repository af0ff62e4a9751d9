/*
 * Exposes view ids as public static int fields in two groups. Thirty-one fields read 0 until the
 * static block assigns them, and named fields take their values from the app's R.id class after
 * that block runs. The named fields repeat one set of six suffixes under three prefixes, then list
 * thirteen shimmer particles. None of the fields is final, so each is read at run time and none
 * can serve as a switch case label.
 */
package app.ids.secondary2;

public final class SecondaryViewIds {
    public static int idA;
    public static int idB;
    public static int idC;
    public static int idD;
    public static int idE;
    public static int idLowerA;
    public static int idLowerB;
    public static int idLowerC;
    public static int idLowerD;
    public static int idLowerE;
    public static int idLowerF;
    public static int idLowerG;
    public static int idLowerH;
    public static int idLowerI;
    public static int idLowerJ;
    public static int idLowerK;
    public static int idLowerL;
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
        // Values ascend strictly from idA to idE and from idLowerA to idLowerZ. The upper-case run
        // lies wholly above the lower-case one, so no two of the thirty-one share a value.
        idA = 2131364057;
        idB = 2131364171;
        idC = 2131364555;
        idD = 2131364567;
        idE = 2131364576;
        idLowerA = 2131362030;
        idLowerB = 2131362045;
        idLowerC = 2131362069;
        idLowerD = 2131362807;
        idLowerE = 2131362872;
        idLowerF = 2131362958;
        idLowerG = 2131363401;
        idLowerH = 2131363415;
        idLowerI = 2131363428;
        idLowerJ = 2131363487;
        idLowerK = 2131363490;
        idLowerL = 2131363491;
        idLowerM = 2131363582;
        idLowerN = 2131363583;
        idLowerO = 2131363584;
        idLowerP = 2131363585;
        idLowerQ = 2131363586;
        idLowerR = 2131363587;
        idLowerS = 2131363594;
        idLowerT = 2131363601;
        idLowerU = 2131363608;
        idLowerV = 2131363609;
        idLowerW = 2131363615;
        idLowerX = 2131363620;
        idLowerY = 2131363625;
        idLowerZ = 2131363980;
    }
  /**
   * Each prefix carries Arrow, Container, List, Shimmer, Subtitle and Title, so code written for
   * one prefix can reach the same six parts under another.
   */
  public static int expandableItemArrow = brarono.app.R.id.expandableItemArrow;
  public static int expandableItemContainer = brarono.app.R.id.expandableItemContainer;
  public static int expandableItemList = brarono.app.R.id.expandableItemList;
  public static int expandableItemShimmer = brarono.app.R.id.expandableItemShimmer;
  public static int expandableItemSubtitle = brarono.app.R.id.expandableItemSubtitle;
  public static int expandableItemTitle = brarono.app.R.id.expandableItemTitle;
  /**
   * The names are in plain alphabetical order, so listItemAlt entries come before listItemArrow:
   * after the shared "listItemA", the "l" of Alt sorts before the "r" of Arrow.
   */
  public static int listItemAltArrow = brarono.app.R.id.listItemAltArrow;
  public static int listItemAltContainer = brarono.app.R.id.listItemAltContainer;
  public static int listItemAltList = brarono.app.R.id.listItemAltList;
  public static int listItemAltShimmer = brarono.app.R.id.listItemAltShimmer;
  public static int listItemAltSubtitle = brarono.app.R.id.listItemAltSubtitle;
  public static int listItemAltTitle = brarono.app.R.id.listItemAltTitle;
  public static int listItemArrow = brarono.app.R.id.listItemArrow;
  public static int listItemContainer = brarono.app.R.id.listItemContainer;
  public static int listItemList = brarono.app.R.id.listItemList;
  public static int listItemShimmer = brarono.app.R.id.listItemShimmer;
  public static int listItemSubtitle = brarono.app.R.id.listItemSubtitle;
  public static int listItemTitle = brarono.app.R.id.listItemTitle;
  /**
   * The shimmer particles are numbered 1 to 13 with none missing, but sorted as strings, so 10 to
   * 13 come right after 1 and before 2.
   */
  public static int shimmerParticle1 = brarono.app.R.id.shimmerParticle1;
  public static int shimmerParticle10 = brarono.app.R.id.shimmerParticle10;
  public static int shimmerParticle11 = brarono.app.R.id.shimmerParticle11;
  public static int shimmerParticle12 = brarono.app.R.id.shimmerParticle12;
  public static int shimmerParticle13 = brarono.app.R.id.shimmerParticle13;
  public static int shimmerParticle2 = brarono.app.R.id.shimmerParticle2;
  public static int shimmerParticle3 = brarono.app.R.id.shimmerParticle3;
  public static int shimmerParticle4 = brarono.app.R.id.shimmerParticle4;
  public static int shimmerParticle5 = brarono.app.R.id.shimmerParticle5;
  public static int shimmerParticle6 = brarono.app.R.id.shimmerParticle6;
  public static int shimmerParticle7 = brarono.app.R.id.shimmerParticle7;
  public static int shimmerParticle8 = brarono.app.R.id.shimmerParticle8;
  public static int shimmerParticle9 = brarono.app.R.id.shimmerParticle9;
}
