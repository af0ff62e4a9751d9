/*
 * Keeps the activity_push layout resource id in a static field for other code to read.
 */
package app.pushnotifications;

import brarono.app.R;

public final class LayoutIds {

    public static int layoutMain = R.layout.activity_push;
}
