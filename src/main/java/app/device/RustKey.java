/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class RustKey extends NamedKey {
    public static final RustKey INSTANCE = new RustKey();

    public RustKey() {
        super(0);
    }
}
