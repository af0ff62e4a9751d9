/*
 * Exposes two mutable static view ID references taken from the R class.
 */
package app.belroria;

import brarono.app.R;

public final class ViewIds {
	
	public static int primaryId = R.id.button_close;

	public static int secondaryId = R.id.layout_verification;
}
