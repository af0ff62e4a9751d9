/*
 * Two public static int values that any code may read or reassign.
 */
package app.resources.ids;

public final class ExtraIds {
    public static int primaryResourceId = 2131558556;
    public static int secondaryResourceId = 2131559066;
}
