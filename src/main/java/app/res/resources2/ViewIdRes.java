/*
 * Holds view ids as static ints: thirty-one literals named after their values, then named fields
 * copied from brarono.app.R.id. The named fields include single ids such as title and text, plus
 * seven families numbered 1 to 3.
 */
package app.res.resources2;

public final class ViewIdRes {
  /**
   * Literals here are not one sorted run: 2131364404 is followed by 2131361797, and the values
   * then climb again to 2131363768 at the end.
   */
  public static int id2131363769 = 2131363769;

  public static int id2131363770 = 2131363770;

  public static int id2131363771 = 2131363771;

  public static int id2131364103 = 2131364103;

  public static int id2131364404 = 2131364404;

  public static int id2131361797 = 2131361797;

  public static int id2131361798 = 2131361798;

  public static int id2131361799 = 2131361799;

  public static int id2131361800 = 2131361800;

  public static int id2131362208 = 2131362208;

  public static int id2131362212 = 2131362212;

  public static int id2131362213 = 2131362213;

  public static int id2131362214 = 2131362214;

  public static int id2131362698 = 2131362698;

  public static int id2131362699 = 2131362699;

  public static int id2131362700 = 2131362700;

  public static int id2131362701 = 2131362701;

  public static int id2131362705 = 2131362705;

  public static int id2131362706 = 2131362706;

  public static int id2131362707 = 2131362707;

  public static int id2131362708 = 2131362708;

  public static int id2131363373 = 2131363373;

  public static int id2131363374 = 2131363374;

  public static int id2131363375 = 2131363375;

  public static int id2131363376 = 2131363376;

  public static int id2131363377 = 2131363377;

  public static int id2131363378 = 2131363378;

  public static int id2131363379 = 2131363379;

  public static int id2131363380 = 2131363380;

  public static int id2131363463 = 2131363463;

  public static int id2131363768 = 2131363768;
  /**
   * firstImage through fourthImage and secondText read the same R.id fields as the fields of the
   * same names in IdRes, so both classes hold equal values for them.
   */
  public static int firstImage = brarono.app.R.id.firstImage;
  public static int fourthImage = brarono.app.R.id.fourthImage;
  public static int secondImage = brarono.app.R.id.secondImage;
  public static int secondText = brarono.app.R.id.secondText;
  public static int subtitle = brarono.app.R.id.subtitle;
  public static int text = brarono.app.R.id.text;
  public static int thirdImage = brarono.app.R.id.thirdImage;
  public static int title = brarono.app.R.id.title;
  /**
   * Each family has exactly three members, and a suffix picks the same position across families:
   * outcomeContainer2, tvTitle2, tvOdd2, ivArrowUp2, ivArrowDown2, ivRipple2 and
   * ivUnselectedRipple2 all carry 2. These are separate fields, not an array, so code that picks
   * an id by position must name the field for that suffix.
   */
  public static int outcomeContainer1 = brarono.app.R.id.outcomeContainer1;
  public static int outcomeContainer2 = brarono.app.R.id.outcomeContainer2;
  public static int outcomeContainer3 = brarono.app.R.id.outcomeContainer3;
  public static int tvTitle1 = brarono.app.R.id.tvTitle1;
  public static int tvTitle2 = brarono.app.R.id.tvTitle2;
  public static int tvTitle3 = brarono.app.R.id.tvTitle3;
  public static int tvOdd1 = brarono.app.R.id.tvOdd1;
  public static int tvOdd2 = brarono.app.R.id.tvOdd2;
  public static int tvOdd3 = brarono.app.R.id.tvOdd3;
  /**
   * ivArrowUp and ivArrowDown are separate families, as are ivRipple and ivUnselectedRipple, and
   * each has its own three ids.
   */
  public static int ivArrowUp1 = brarono.app.R.id.ivArrowUp1;
  public static int ivArrowUp2 = brarono.app.R.id.ivArrowUp2;
  public static int ivArrowUp3 = brarono.app.R.id.ivArrowUp3;
  public static int ivArrowDown1 = brarono.app.R.id.ivArrowDown1;
  public static int ivArrowDown2 = brarono.app.R.id.ivArrowDown2;
  public static int ivArrowDown3 = brarono.app.R.id.ivArrowDown3;
  public static int ivRipple1 = brarono.app.R.id.ivRipple1;
  public static int ivRipple2 = brarono.app.R.id.ivRipple2;
  public static int ivRipple3 = brarono.app.R.id.ivRipple3;
  public static int ivUnselectedRipple1 = brarono.app.R.id.ivUnselectedRipple1;
  public static int ivUnselectedRipple2 = brarono.app.R.id.ivUnselectedRipple2;
  public static int ivUnselectedRipple3 = brarono.app.R.id.ivUnselectedRipple3;
}
