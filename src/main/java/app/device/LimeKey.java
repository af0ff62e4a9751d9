/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class LimeKey extends NamedKey {
    public static final LimeKey INSTANCE = new LimeKey();

    public LimeKey() {
        super(0);
    }
}
