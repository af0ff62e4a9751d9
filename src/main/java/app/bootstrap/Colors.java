package app.bootstrap;

import brarono.app.R;

/**
 * Colours the loyalty screens set from code.
 */
public final class Colors {
    public static final int cashbackLockedText = R.color.cashback_locked_text;
}
