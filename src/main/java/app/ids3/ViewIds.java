/*
 * Exposes a single public, non-final static int that any code may read or reassign.
 */
package app.ids3;

public final class ViewIds {

	public static int resourceId = 2131231255;

}
