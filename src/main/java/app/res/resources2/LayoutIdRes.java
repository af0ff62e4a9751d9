/*
 * Keeps layout references as static ints: sixteen literals whose names repeat their values,
 * followed by fields copied from brarono.app.R.layout under shorter names.
 */
package app.res.resources2;

public final class LayoutIdRes {
  /**
   * The literals are sorted ascending but not contiguous: they jump from 2131558769 to 2131558849
   * and again from 2131558857 to 2131558864.
   */
  public static int layout2131558769 = 2131558769;

  public static int layout2131558849 = 2131558849;

  public static int layout2131558850 = 2131558850;

  public static int layout2131558851 = 2131558851;

  public static int layout2131558852 = 2131558852;

  public static int layout2131558853 = 2131558853;

  public static int layout2131558854 = 2131558854;

  public static int layout2131558855 = 2131558855;

  public static int layout2131558856 = 2131558856;

  public static int layout2131558857 = 2131558857;

  public static int layout2131558864 = 2131558864;

  public static int layout2131558865 = 2131558865;

  public static int layout2131558866 = 2131558866;

  public static int layout2131558867 = 2131558867;

  public static int layout2131558868 = 2131558868;

  public static int layout2131558869 = 2131558869;
  public static int imagesTexts = brarono.app.R.layout.images_texts;
  /**
   * The field name and the layout name differ here: singleText reads single_text_1, so search by
   * the R.layout name when tracing this layout.
   */
  public static int singleText = brarono.app.R.layout.single_text_1;
  public static int twoText = brarono.app.R.layout.two_text;
  /**
   * The outcome layouts come in counts of one to three. Each count has a plain, a Wide and a
   * FillWidth field reading the matching _wide and _fill_width layouts, nine fields in all.
   */
  public static int oneOutcome = brarono.app.R.layout.one_outcome;
  public static int oneOutcomeWide = brarono.app.R.layout.one_outcome_wide;
  public static int oneOutcomeFillWidth = brarono.app.R.layout.one_outcome_fill_width;
  public static int twoOutcomes = brarono.app.R.layout.two_outcomes;
  public static int twoOutcomesWide = brarono.app.R.layout.two_outcomes_wide;
  public static int twoOutcomesFillWidth = brarono.app.R.layout.two_outcomes_fill_width;
  public static int threeOutcomes = brarono.app.R.layout.three_outcomes;
  public static int threeOutcomesWide = brarono.app.R.layout.three_outcomes_wide;
  public static int threeOutcomesFillWidth = brarono.app.R.layout.three_outcomes_fill_width;
  public static int lanneTroPopup = brarono.app.R.layout.lanne_tro_popup;
}
