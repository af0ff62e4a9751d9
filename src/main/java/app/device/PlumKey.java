/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class PlumKey extends NamedKey {
    public static final PlumKey INSTANCE = new PlumKey();

    public PlumKey() {
        super(0);
    }
}
