/*
 * Holds view ids as public static ints: ten literal numbers, then ten read from brarono.app.R.id
 * by fully qualified name.
 */
package app.res.match;

public final class MatchIds {
  public static int slash = 2131362094,
  state = 2131362166,
  score = 2131362251,
  seconds = 2131362662,
  statContainer = 2131362666,
  stat = 2131362667,
  time = 2131362772,
  title = 2131363327,
  pregameTime = 2131364013,
  rvOutcomes = 2131364368;
  /**
   * These are copied from the generated class at initialization, so they track regenerated ids,
   * unlike the literals above.
   */
  public static int button_submit = brarono.app.R.id.button_submit;
  public static int card_view = brarono.app.R.id.card_view;
  public static int container = brarono.app.R.id.container;
  public static int email_input = brarono.app.R.id.email_input;
  public static int icon_image = brarono.app.R.id.icon_image;
  public static int loading_view = brarono.app.R.id.loading_view;
  public static int password_input = brarono.app.R.id.password_input;
  public static int phone_input = brarono.app.R.id.phone_input;
  public static int text_message = brarono.app.R.id.text_message;
  public static int text_title = brarono.app.R.id.text_title;
}
