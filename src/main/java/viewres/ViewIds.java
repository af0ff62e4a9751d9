/*
 * Copies view ids from brarono.app.R.id into static fields of the same names, set when the class
 * initializes; since the fields are not final, an assignment anywhere would change the id every
 * later reader gets.
 */
package viewres;

/**
 * The views of the bindings that read them, on the app's own R.
 */
public final class ViewIds {
    /**
     * Each field keeps its R.id name exactly, so reading ViewIds.x gives the same value as R.id.x.
     */
    public static int actionView = brarono.app.R.id.actionView;
    public static int contentSection = brarono.app.R.id.contentSection;
    public static int detailView = brarono.app.R.id.detailView;
    public static int footerSection = brarono.app.R.id.footerSection;
    public static int headerInclude = brarono.app.R.id.headerInclude;
    public static int headerSection = brarono.app.R.id.headerSection;
    public static int iconView = brarono.app.R.id.iconView;
    public static int imageView = brarono.app.R.id.imageView;
    public static int inputField = brarono.app.R.id.inputField;
    public static int inputLayout = brarono.app.R.id.inputLayout;
    public static int labelView = brarono.app.R.id.labelView;
    /**
     * negativeButton and positiveButton are separate ids; a binding that reads one in place of the
     * other wires the wrong button.
     */
    public static int negativeButton = brarono.app.R.id.negativeButton;
    public static int positiveButton = brarono.app.R.id.positiveButton;
    /**
     * primaryText and secondaryText are likewise distinct ids and must not be swapped.
     */
    public static int primaryText = brarono.app.R.id.primaryText;
    public static int secondaryText = brarono.app.R.id.secondaryText;
    public static int subtitleView = brarono.app.R.id.subtitleView;
    public static int titleView = brarono.app.R.id.titleView;
}
