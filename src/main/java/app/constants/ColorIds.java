package app.constants;

/**
 * Holds a color resource id as a mutable static int.
 */
public final class ColorIds {

    public static int colorFirst = 2131099782;

    /** The theme attribute that the my-status screens resolve for their background colour. */
    public static int MYSTATUS_BACKGROUND_COLOR_IDS = android.R.attr.colorBackground;

    /** The accent colour of chat push notifications whose style names none. */
    public static int defaultColor = brarono.app.R.color.chat_notification_accent;
}
