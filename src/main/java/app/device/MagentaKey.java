/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class MagentaKey extends NamedKey {
    public static final MagentaKey INSTANCE = new MagentaKey();

    public MagentaKey() {
        super(0);
    }
}
