/*
 * Nine named int values, each in a public static field; none is final, so a write anywhere changes
 * what every reader sees.
 */
package app.ids.widget;

final public class WidgetIds {

    public static int positiveButtonId = 0x7f0a006b;
    public static int negativeButtonId = 0x7f0a0153;
    public static int titleId = 0x7f0a0195;
    public static int messageId = 0x7f0a02b5;
    public static int iconId = 0x7f0a02c0;
    public static int progressId = 0x7f0a0793;
    public static int footerId = 0x7f0a079e;
    public static int listId = 0x7f0a0b08;
    public static int emptyViewId = 0x7f0a0b0b;
}
