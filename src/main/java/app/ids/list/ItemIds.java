/*
 * Collects item ids as mutable static ints, copied from R.id at class initialization, except
 * caption, which takes a literal.
 */
package app.ids.list;

import brarono.app.R;

public final class ItemIds {

    public static int spinner = R.id.spinner;

    public static int listItem = R.id.listItem;

    public static int banner = R.id.banner;

    public static int chipView = R.id.chipView;

    public static int tooltip = R.id.tooltip;

    public static int caption = 2131363407;

    public static int icon = R.id.icon;
}
