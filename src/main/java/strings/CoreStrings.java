package strings;

import brarono.app.R;

/**
 * Texts of the dialog that tells an account with these details already exists.
 */
public final class CoreStrings {
    public static final int exist_dialog_message = R.string.exist_dialog_message;
    public static final int exist_dialog_button = R.string.exist_dialog_button;
}
