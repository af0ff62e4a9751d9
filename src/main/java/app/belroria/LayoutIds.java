/*
 * Holds one mutable static layout resource reference, taken from the R class.
 */
package app.belroria;

import brarono.app.R;

public final class LayoutIds {

    public static int layoutId = R.layout.item_divider;
}
