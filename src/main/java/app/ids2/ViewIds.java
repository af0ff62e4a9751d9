/*
 * Holds the child ids BonusLayoutBinding.bind looks up. toolbarId comes from the generated R
 * class.
 */
package app.ids2;

public final class ViewIds {
   public static int appBarId = 2131362005;
   public static int buttonId = 2131362748;
   public static int bonusTitleId = 2131362772;
   public static int infoBlockId = 2131363902;
   public static int scrollViewId = 2131364368;
   public static int toolbarId = brarono.app.R.id.toolbar;
}
