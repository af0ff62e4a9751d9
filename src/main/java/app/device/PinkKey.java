/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class PinkKey extends NamedKey {
    public static final PinkKey INSTANCE = new PinkKey();

    public PinkKey() {
        super(0);
    }
}
