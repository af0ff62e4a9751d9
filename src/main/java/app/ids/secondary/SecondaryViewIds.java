/*
 * Holds fifteen mutable int values in ascending order; idF, idJ and idM hold the same values as
 * PrimaryViewIds.viewIdT, viewD and viewL, yet each field can be reassigned on its own.
 */
package app.ids.secondary;

public final class SecondaryViewIds {
    public static int idA = 2131361899;
    public static int idB = 2131361926;
    public static int idC = 2131361927;
    public static int idD = 2131362075;
    public static int idE = 2131362197;
    public static int idF = 2131362853;
    public static int idG = 2131362858;
    public static int idH = 2131363662;
    public static int idI = 2131363742;
    public static int idJ = 2131363902;
    public static int idK = 2131363919;
    public static int idL = 2131364185;
    public static int idM = 2131364368;
    public static int idN = 2131364563;
    public static int idO = 2131364627;
}
