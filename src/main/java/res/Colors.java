/*
 * Copies the four drawer row text colour ids into static final fields so drawer code reads them
 * from one place.
 */
package res;

import brarono.app.R;

/**
 * Text colours of the drawer rows.
 */
public final class Colors {
    public static final int drawer_item_primary = R.color.drawer_item_primary;
    public static final int drawer_item_secondary = R.color.drawer_item_secondary;
    public static final int drawer_item_text = R.color.drawer_item_text;
    public static final int drawer_item_update = R.color.drawer_item_update;
}
