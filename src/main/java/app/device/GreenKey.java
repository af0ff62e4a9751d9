/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class GreenKey extends NamedKey {
    public static final GreenKey INSTANCE = new GreenKey();

    public GreenKey() {
        super(0);
    }
}
