/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class GrayKey extends NamedKey {
    public static final GrayKey INSTANCE = new GrayKey();

    public GrayKey() {
        super(0);
    }
}
