package app.res2;

/**
 * Icons of a prize row's place: the cup of the first three places and the plain mark of later ones.
 */
public final class PlaceIcons {
    public static int top_place = brarono.app.R.drawable.top_place;
    public static int default_place = brarono.app.R.drawable.default_place;
}
