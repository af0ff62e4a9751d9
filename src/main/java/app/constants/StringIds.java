/*
 * Maps names to string resource ids for code that looks strings up through these fields. Each
 * field is a non-final static int, so code can reassign it at run time. Readers always get the
 * current value rather than a copy inlined at compile time. The two named fields at the end take
 * their values from brarono.app.R instead of a literal.
 */
package app.constants;

public final class StringIds {


    /**
     * The extraString ids rise with the number in their names, and every one is higher than any id
     * in the stringOne to stringTwentySix group, even though this group is listed first.
     */
    public static int extraStringOne = 2131952376;
    public static int extraStringTwo = 2131952378;
    public static int extraStringThree = 2131952563;
    public static int extraStringFour = 2131952564;
    public static int extraStringFive = 2131952565;
    public static int extraStringSix = 2131952566;
    public static int extraStringSeven = 2131952576;
    public static int extraStringEight = 2131952795;
    public static int extraStringNine = 2131952796;
    public static int extraStringTen = 2131952797;
    public static int extraStringEleven = 2131952798;
    public static int extraStringTwelve = 2131952800;
    public static int extraStringThirteen = 2131953114;
    public static int extraStringFourteen = 2131953195;
    public static int extraStringFifteen = 2131953196;
    public static int extraStringSixteen = 2131953262;
    /**
     * Values in this group do not follow name order: stringFour and stringFive are lower than
     * stringTwo, and stringOne is far below the rest. Do not infer an id from its neighbours.
     */
    public static int stringOne = 2131951662;
    public static int stringTwo = 2131951844;
    public static int stringThree = 2131951845;
    public static int stringFour = 2131951841;
    public static int stringFive = 2131951842;
    public static int stringSix = 2131951846;
    public static int stringSeven = 2131951847;
    public static int stringEight = 2131951848;
    public static int stringNine = 2131951849;
    public static int stringTen = 2131951850;
    public static int stringEleven = 2131951856;
    public static int stringTwelve = 2131951881;
    public static int stringThirteen = 2131951882;
    public static int stringFourteen = 2131951887;
    public static int stringFifteen = 2131952062;
    public static int stringSixteen = 2131952140;
    public static int stringSeventeen = 2131952141;
    public static int stringEighteen = 2131952142;
    public static int stringNineteen = 2131952143;
    public static int stringTwenty = 2131952144;
    public static int stringTwentyOne = 2131952152;
    public static int stringTwentyTwo = 2131952153;
    public static int stringTwentyThree = 2131952154;
    public static int stringTwentyFour = 2131952178;
    public static int stringTwentyFive = 2131952371;
    public static int stringTwentySix = 2131952373;

    /**
     * The toast after a chat message's text is copied; the first commit gives it no number, so it
     * takes the app's own id.
     */
    public static int textCopied = brarono.app.R.string.copied_to_clipboard;

    /** Shown for a chat media message whose type is not known yet (MediaItemBindingImpl). */
    public static int titlePlaceholder = brarono.app.R.string.p13_media_type_placeholder;
}
