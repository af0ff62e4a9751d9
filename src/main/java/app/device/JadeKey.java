/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class JadeKey extends NamedKey {
    public static final JadeKey INSTANCE = new JadeKey();

    public JadeKey() {
        super(0);
    }
}
