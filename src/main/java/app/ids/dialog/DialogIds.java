/*
 * Two named int values in public static fields that are not final, so any code may reassign them.
 */
package app.ids.dialog;

final public class DialogIds {

    public static int cancelButtonId = 0x7f0a00cb;
    public static int confirmButtonId = 0x7f0a02f4;
}
