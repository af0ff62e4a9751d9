/*
 * Holds two view resource ids in reassignable static int fields.
 */
package app.ids.extra;

public final class ViewIds {

    public static int viewOne = 2131362645;

    public static int viewTwo = 2131363742;
}
