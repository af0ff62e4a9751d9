/*
 * Copies the view ids that the main screen and its list item bindings read from the app's
 * generated R class into static fields named exactly as the ids. The fields are plain static ints,
 * not final, so readers get each value at run time rather than a copy compiled into their own
 * code.
 */
package app.res.main;

/**
 * View ids of the main screen (MainScreenBinding) and its list item (ItemBinding); the first commit
 * gives them no number, so they take the app's own ids.
 */
public final class MainIds {
    /**
     * Renaming a view in its layout removes the R.id entry named on its line, so the field must
     * change with it.
     */
    public static int appBar = brarono.app.R.id.appBar;
    /**
     * R.id.actionButton is also read by app.res.card.ViewIds, so both fields hold the same id.
     */
    public static int actionButton = brarono.app.R.id.actionButton;
    public static int group = brarono.app.R.id.group;
    public static int includedBinding = brarono.app.R.id.includedBinding;
    public static int imageOne = brarono.app.R.id.imageOne;
    public static int imageTwo = brarono.app.R.id.imageTwo;
    public static int imageThree = brarono.app.R.id.imageThree;
    public static int imageFour = brarono.app.R.id.imageFour;
    public static int linearContainer = brarono.app.R.id.linearContainer;
    public static int scrollView = brarono.app.R.id.scrollView;
    public static int loadingView = brarono.app.R.id.loadingView;
    public static int toolbar = brarono.app.R.id.toolbar;
    /**
     * Sixteen text ids, textOne through textSixteen, follow as separate resource ids.
     */
    public static int textOne = brarono.app.R.id.textOne;
    public static int textTwo = brarono.app.R.id.textTwo;
    public static int textThree = brarono.app.R.id.textThree;
    public static int textFour = brarono.app.R.id.textFour;
    public static int textFive = brarono.app.R.id.textFive;
    public static int textSix = brarono.app.R.id.textSix;
    public static int textSeven = brarono.app.R.id.textSeven;
    public static int textEight = brarono.app.R.id.textEight;
    public static int textNine = brarono.app.R.id.textNine;
    public static int textTen = brarono.app.R.id.textTen;
    public static int textEleven = brarono.app.R.id.textEleven;
    public static int textTwelve = brarono.app.R.id.textTwelve;
    public static int textThirteen = brarono.app.R.id.textThirteen;
    public static int textFourteen = brarono.app.R.id.textFourteen;
    public static int textFifteen = brarono.app.R.id.textFifteen;
    public static int textSixteen = brarono.app.R.id.textSixteen;
    public static int stubOne = brarono.app.R.id.stubOne;
    public static int stubTwo = brarono.app.R.id.stubTwo;
    public static int stubThree = brarono.app.R.id.stubThree;
    public static int stubFour = brarono.app.R.id.stubFour;
    public static int stubFive = brarono.app.R.id.stubFive;
    public static int stubSix = brarono.app.R.id.stubSix;
    public static int leadingIcon = brarono.app.R.id.leadingIcon;
    public static int trailingIcon = brarono.app.R.id.trailingIcon;
    /**
     * Also shared with app.res.card.ViewIds.titleText, which reads the same R.id.titleText.
     */
    public static int titleText = brarono.app.R.id.titleText;
}
