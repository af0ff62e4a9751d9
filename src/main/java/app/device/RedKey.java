/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class RedKey extends NamedKey {
    public static final RedKey INSTANCE = new RedKey();

    public RedKey() {
        super(0);
    }
}
