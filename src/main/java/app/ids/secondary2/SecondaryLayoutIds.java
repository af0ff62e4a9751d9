/*
 * Holds three numbered layout fields assigned in a static block, followed by three fields that
 * take their values from the app's R.layout class.
 */
package app.ids.secondary2;

public final class SecondaryLayoutIds {
    public static int idA;
    public static int idB;
    public static int idC;

    static {
        idA = 2131558572;
        idB = 2131558573;
        idC = 2131558574;
    }
  public static int expandableItem = brarono.app.R.layout.expandable_item;
  public static int listItem = brarono.app.R.layout.list_item_1;
  public static int listItemAlt = brarono.app.R.layout.list_item_alt;
}
