package seekbarres;

import brarono.app.R;

/** The view ids that the bindings of this screen read. */
public final class SeekBarPanelViewIds {
  public static int content = R.id.content;
  public static int header = R.id.header;
  public static int icon1 = R.id.icon1;
  public static int icon2 = R.id.icon2;
  public static int label1 = R.id.label1;
  public static int label2 = R.id.label2;
  public static int label3 = R.id.label3;
  public static int label4 = R.id.label4;
  public static int seekBar = R.id.seekBar;
}
