/*
 * Two named int values in public static fields, reassignable because they are not final.
 */
package app.ids.page;

final public class PageIds {

    public static int toolbarId = 0x7f0a0614;
    public static int contentId = 0x7f0a0b2a;
}
