/*
 * Holds a literal layout id and the picker_layout id from R.layout.
 */
package app.res.live;

import brarono.app.R;

public final class LiveLayouts {
  public static int layoutId = 2131558512;
  public static int pickerLayout = R.layout.picker_layout;
}
