package app.constants;

/**
 * Holds drawable resource ids. The values are not contiguous, so they cannot be reached by
 * offsetting from one id.
 */
public final class DrawableIds {


    /**
     * Each value must match the id in the app's generated resource table, or lookups fail at run
     * time.
     */
    public static int drawableOne = 2131231968;
    public static int drawableTwo = 2131231970;
    public static int drawableThree = 2131231971;
    public static int drawableFour = 2131231975;
    public static int drawableFive = 2131231976;
    public static int drawableSix = 2131232001;
    public static int drawableSeven = 2131232002;
    public static int drawableEight = 2131232003;
    public static int drawableNine = 2131232004;
    public static int drawableTen = 2131232005;
    public static int drawableEleven = 2131232006;
    public static int drawableTwelve = 2131232007;
    public static int drawableThirteen = 2131232017;

    /** The small icon of chat push notifications whose style names none. */
    public static int defaultSmallIcon = brarono.app.R.drawable.chat_notification_small_icon;

    /** The icons of an upload row in the live chat (ImageTextBindingImpl): failed, and a file. */
    public static int errorIcon = brarono.app.R.drawable.p13_upload_error;
    public static int defaultIcon = brarono.app.R.drawable.p13_upload_file;
}
