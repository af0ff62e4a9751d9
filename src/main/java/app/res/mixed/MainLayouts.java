/*
 * Holds layout ids for app.res.mixed: nine fixed numeric values in ascending order, then fields
 * copied once from brarono.app.R.layout at class initialization, all reassignable because none is
 * final.
 */
package app.res.mixed;

// Layout resource ids.
public final class MainLayouts {

    public static int mainLayoutA = 2131558522;

    public static int mainLayoutB = 2131558595;

    public static int mainLayoutC = 2131558813;

    /**
     * mainLayoutC through mainLayoutF hold four consecutive values.
     */
    public static int mainLayoutD = 2131558814;

    public static int mainLayoutE = 2131558815;

    public static int mainLayoutF = 2131558816;

    public static int mainLayoutG = 2131558818;

    public static int mainLayoutH = 2131558819;

    public static int mainLayoutI = 2131558820;

    /**
     * The layouts of the app/binding/feature bindings.
     */
    public static int empty_list = brarono.app.R.layout.empty_list;
    /**
     * This field and the next do not share the name of the R layout they copy, so search by the R
     * name when tracing them.
     */
    public static int imageText = brarono.app.R.layout.image_text_view;
    public static int image_text_item = brarono.app.R.layout.image_text_entry;
    public static int info_card = brarono.app.R.layout.info_card;
    public static int tabbed_pager = brarono.app.R.layout.tabbed_pager;
    public static int text_grid_item = brarono.app.R.layout.text_grid_item;
    // The sport tourney details' blocks (app.ralviro.SportTourneyDetailsFragment2).
    public static int place = brarono.app.R.layout.tourney_place;
    public static int points = brarono.app.R.layout.tourney_points;
    public static int steps = brarono.app.R.layout.tourney_steps;
    public static int unavailable = brarono.app.R.layout.tourney_unavailable;
}
