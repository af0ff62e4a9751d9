/*
 * Fifty-two view ids of the bonus screen are copied from R into static fields when the class
 * initializes; bindings read them here and not from R. Each field holds the R.id entry with the
 * same name, keeping snake_case names such as card_recycler as they stand. Numbered ids come in
 * runs: thirteen icons, twenty-one texts and seven separators, plus guidelines, dividers, the app
 * bar and the toolbar. The fields are not final, so a read returns the initialization value unless
 * code elsewhere assigns a new one.
 */
package bonus;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class ViewIds {
  public static int actionButton = R.id.actionButton;
  public static int appBarLayout = R.id.appBarLayout;
  public static int bonus_progress_view = R.id.bonus_progress_view;
  public static int card_recycler = R.id.card_recycler;
  public static int card_view = R.id.card_view;
  public static int dividerBottom = R.id.dividerBottom;
  public static int dividerTop = R.id.dividerTop;
  public static int endGuideline = R.id.endGuideline;
  /**
   * The numbered fields run in text order of their names, so icon10 to icon13 sit between icon1
   * and icon2. That order does not change which id a field holds.
   */
  public static int icon1 = R.id.icon1;
  public static int icon10 = R.id.icon10;
  public static int icon11 = R.id.icon11;
  public static int icon12 = R.id.icon12;
  public static int icon13 = R.id.icon13;
  public static int icon2 = R.id.icon2;
  public static int icon3 = R.id.icon3;
  public static int icon4 = R.id.icon4;
  public static int icon5 = R.id.icon5;
  public static int icon6 = R.id.icon6;
  public static int icon7 = R.id.icon7;
  public static int icon8 = R.id.icon8;
  public static int icon9 = R.id.icon9;
  public static int nested_scroll_content = R.id.nested_scroll_content;
  public static int separator1 = R.id.separator1;
  public static int separator2 = R.id.separator2;
  public static int separator3 = R.id.separator3;
  public static int separator4 = R.id.separator4;
  public static int separator5 = R.id.separator5;
  public static int separator6 = R.id.separator6;
  public static int separator7 = R.id.separator7;
  public static int startGuideline = R.id.startGuideline;
  /**
   * text1 to text21 follow the same text order, so text10 to text19 come before text2.
   */
  public static int text1 = R.id.text1;
  public static int text10 = R.id.text10;
  public static int text11 = R.id.text11;
  public static int text12 = R.id.text12;
  public static int text13 = R.id.text13;
  public static int text14 = R.id.text14;
  public static int text15 = R.id.text15;
  public static int text16 = R.id.text16;
  public static int text17 = R.id.text17;
  public static int text18 = R.id.text18;
  public static int text19 = R.id.text19;
  public static int text2 = R.id.text2;
  public static int text20 = R.id.text20;
  public static int text21 = R.id.text21;
  public static int text3 = R.id.text3;
  public static int text4 = R.id.text4;
  public static int text5 = R.id.text5;
  public static int text6 = R.id.text6;
  public static int text7 = R.id.text7;
  public static int text8 = R.id.text8;
  public static int text9 = R.id.text9;
  public static int toolbar = R.id.toolbar;
}
