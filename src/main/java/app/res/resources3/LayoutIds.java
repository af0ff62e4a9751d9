/*
 * Holds twelve public static, non-final int fields named as layouts. ScreenBinding inflates
 * PrimaryLayoutIds.screenLayout, a field of a different class, not the screenLayout declared here.
 */
package app.res.resources3;

public final class LayoutIds {
    public static int itemLayout = 2131558482;
    public static int headerLayout = 2131558546;
    public static int footerLayout = 2131558547;
    public static int dialogLayout = 2131558548;
    public static int fragmentLayout = 2131558743;
    public static int toolbarLayout = 2131558744;
    public static int rowLayout = 2131558795;
    public static int cardLayout = 2131558796;
    public static int listLayout = 2131558797;
    public static int sheetLayout = 2131558798;
    public static int popupLayout = 2131558799;
    public static int screenLayout = 2131559053;
}
