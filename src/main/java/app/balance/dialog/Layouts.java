/*
 * Holds two layout values written as fixed integer literals, not R references.
 */
package app.balance.dialog;

public final class Layouts {
     public static int pickerLayoutId=2131558494;
     public static int payoutLayoutId=2131558495;
}
