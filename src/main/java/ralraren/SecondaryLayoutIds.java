/*
 * Holds one public static int that, not being final, any code can reassign.
 */
package ralraren;

public final class SecondaryLayoutIds {

    public static int layoutId = 2131558509;

}
