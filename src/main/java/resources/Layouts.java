package resources;

import brarono.app.R;

/**
 * Layouts of the support bindings (app.ui.binding2).
 */
public final class Layouts {
    public static final int buttonText = R.layout.p13_button_text;
    public static final int cardGrid = R.layout.p13_card_grid;
    public static final int cardImageText = R.layout.p13_card_image_text;
    public static final int cardText = R.layout.p13_card_text;
    public static final int filePicker = R.layout.p13_file_picker;
    public static final int spinnerForm = R.layout.p13_spinner_form;
    public static final int swipeRefreshList = R.layout.p13_swipe_refresh_list;

    private Layouts() {
    }

    /** The views and layouts of the bindings that read them; no number is given, so they take the app's own ids. */
    public static final int favoriteItem = brarono.app.R.layout.p04_favorite_item;
    public static final int frameText = brarono.app.R.layout.p04_frame_text;
    public static final int iconText = brarono.app.R.layout.p04_icon_text;
    public static final int linearText = brarono.app.R.layout.p04_linear_text;
    public static final int outcomesMatch = brarono.app.R.layout.p04_outcomes_match_binding2;
    public static final int shapeView = brarono.app.R.layout.p04_shape_view;
}
