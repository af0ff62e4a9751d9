package app.res.match;

/**
 * Resource id constants for the match screens.
 */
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
}
