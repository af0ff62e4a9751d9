/*
 * Publishes the dialog's view ids, copied from the generated R.id class, as public static fields
 * so other code can read them without importing R.
 */
package app.balance.dialog;

import brarono.app.R;

public final class Ids {
    public static int dialogTitleId=R.id.dialogTitle;
    public static int dialogSubtitleId=R.id.dialogSubtitle;
    public static int contentLayoutId=R.id.content_layout;
    public static int topFlowId=R.id.top_flow;
    public static int middleFlowId=R.id.middle_flow;
    public static int bottomFlowId=R.id.bottom_flow;
    public static int endFlowId=R.id.end_flow;
    public static int firstPickerId=R.id.first_picker;
    public static int secondPickerId=R.id.second_picker;
}
