/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class AmberKey extends NamedKey {
    public static final AmberKey INSTANCE = new AmberKey();

    public AmberKey() {
        super(0);
    }
}
