/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class GoldKey extends NamedKey {
    public static final GoldKey INSTANCE = new GoldKey();

    public GoldKey() {
        super(0);
    }
}
