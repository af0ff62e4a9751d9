/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class MaroonKey extends NamedKey {
    public static final MaroonKey INSTANCE = new MaroonKey();

    public MaroonKey() {
        super(0);
    }
}
