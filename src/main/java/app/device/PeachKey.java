/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class PeachKey extends NamedKey {
    public static final PeachKey INSTANCE = new PeachKey();

    public PeachKey() {
        super(0);
    }
}
