/*
 * Holds the layout id that BonusLayoutBinding.inflate expands.
 */
package app.ids2;

public final class LayoutIds {
   public static int bonusLayoutId = 2131558486;
}
