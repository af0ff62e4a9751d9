/*
 * Holds eight int literals in public static fields named as icons; they are mutable because the
 * fields are not final.
 */
package app.resources2;

public final class AppDrawableIds {
	public static int iconPrimary = 2131231621;
	public static int iconSecondary = 2131231623;
	public static int iconTertiary = 2131231624;
	public static int iconQuaternary = 2131231625;
	public static int iconQuinary = 2131231626;
	public static int iconSenary = 2131231630;
	public static int iconSeptenary = 2131231631;
	public static int iconOctonary = 2131231635;
}
