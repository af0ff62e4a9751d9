/*
 * A table of view ids in static int fields annotated @IdRes, so lint flags them when they are
 * passed where another resource type is expected. The fields are not final, so they are not
 * compile-time constants: they cannot serve as switch case labels, and their values are read at
 * runtime.
 */
package app.ids6;

import androidx.annotation.IdRes;

public final class ViewIds {
    /**
     * idA through idT hold consecutive values, continuing directly from idSmallK through idSmallZ,
     * which ends one below idA.
     */
    @IdRes
    public static int idA = 2131362921;
    @IdRes
    public static int idB = 2131362922;
    @IdRes
    public static int idC = 2131362923;
    @IdRes
    public static int idD = 2131362924;
    @IdRes
    public static int idE = 2131362925;
    @IdRes
    public static int idF = 2131362926;
    @IdRes
    public static int idG = 2131362927;
    @IdRes
    public static int idH = 2131362928;
    @IdRes
    public static int idI = 2131362929;
    @IdRes
    public static int idJ = 2131362930;
    @IdRes
    public static int idK = 2131362931;
    @IdRes
    public static int idL = 2131362932;
    @IdRes
    public static int idM = 2131362933;
    @IdRes
    public static int idN = 2131362934;
    @IdRes
    public static int idO = 2131362935;
    @IdRes
    public static int idP = 2131362936;
    @IdRes
    public static int idQ = 2131362937;
    @IdRes
    public static int idR = 2131362938;
    @IdRes
    public static int idS = 2131362939;
    @IdRes
    public static int idT = 2131362940;
    /**
     * From idU onward the values are no longer consecutive.
     */
    @IdRes
    public static int idU = 2131363235;
    @IdRes
    public static int idV = 2131363314;
    @IdRes
    public static int idW = 2131363331;
    @IdRes
    public static int idX = 2131363348;
    @IdRes
    public static int idY = 2131363742;
    @IdRes
    public static int idZ = 2131363773;
    /**
     * Letter order does not follow numeric order: every idSmall field without a trailing 0 holds a
     * lower value than idA, while the idSmall fields ending in 0 hold the highest values in the
     * class.
     */
    @IdRes
    public static int idSmallA = 2131361899;
    /**
     * Fields ending in 0 sit next to their single-letter counterparts in the source, but their
     * values lie far apart; for example idSmallA is 2131361899 and idSmallA0 is 2131363902.
     */
    @IdRes
    public static int idSmallA0 = 2131363902;
    @IdRes
    public static int idSmallB = 2131361961;
    @IdRes
    public static int idSmallB0 = 2131364090;
    @IdRes
    public static int idSmallC = 2131361995;
    @IdRes
    public static int idSmallC0 = 2131364140;
    @IdRes
    public static int idSmallD = 2131362005;
    @IdRes
    public static int idSmallD0 = 2131364353;
    @IdRes
    public static int idSmallE = 2131362066;
    @IdRes
    public static int idSmallE0 = 2131364368;
    @IdRes
    public static int idSmallF = 2131362085;
    @IdRes
    public static int idSmallF0 = 2131364459;
    @IdRes
    public static int idSmallG = 2131362560;
    @IdRes
    public static int idSmallG0 = 2131364606;
    @IdRes
    public static int idSmallH = 2131362752;
    @IdRes
    public static int idSmallH0 = 2131364650;
    @IdRes
    public static int idSmallI = 2131362853;
    /**
     * The values jump between idSmallJ and idSmallK, and from idSmallK through idSmallZ they step
     * by one.
     */
    @IdRes
    public static int idSmallJ = 2131362858;
    @IdRes
    public static int idSmallK = 2131362905;
    @IdRes
    public static int idSmallL = 2131362906;
    @IdRes
    public static int idSmallM = 2131362907;
    @IdRes
    public static int idSmallN = 2131362908;
    @IdRes
    public static int idSmallO = 2131362909;
    @IdRes
    public static int idSmallP = 2131362910;
    @IdRes
    public static int idSmallQ = 2131362911;
    @IdRes
    public static int idSmallR = 2131362912;
    @IdRes
    public static int idSmallS = 2131362913;
    @IdRes
    public static int idSmallT = 2131362914;
    @IdRes
    public static int idSmallU = 2131362915;
    @IdRes
    public static int idSmallV = 2131362916;
    @IdRes
    public static int idSmallW = 2131362917;
    @IdRes
    public static int idSmallX = 2131362918;
    @IdRes
    public static int idSmallY = 2131362919;
    @IdRes
    public static int idSmallZ = 2131362920;
}
