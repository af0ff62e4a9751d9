/*
 * Holds six fixed view ids plus six copied from brarono.app.R.id; primaryId, tertiaryId,
 * quaternaryId and senaryId repeat MainIds values.
 */
package core;

// View resource ids.
public final class CoreIds {

    public static int primaryId = 2131361899;

    public static int secondaryId = 2131362197;

    public static int tertiaryId = 2131362442;

    public static int quaternaryId = 2131363327;

    public static int quinaryId = 2131363407;

    public static int senaryId = 2131363742;
  /**
   * These R-backed fields are copied once at class initialization and can be reassigned apart from
   * the MainIds fields of the same names.
   */
  public static int appBar = brarono.app.R.id.appBar;
  public static int collapsingToolbar = brarono.app.R.id.collapsingToolbar;
  public static int emptyView = brarono.app.R.id.emptyView;
  public static int loadingView = brarono.app.R.id.loadingView;
  public static int recyclerView = brarono.app.R.id.recyclerView;
  public static int toolbar = brarono.app.R.id.toolbar;
}
