/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class SandKey extends NamedKey {
    public static final SandKey INSTANCE = new SandKey();

    public SandKey() {
        super(0);
    }
}
