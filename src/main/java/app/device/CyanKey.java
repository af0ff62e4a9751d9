/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class CyanKey extends NamedKey {
    public static final CyanKey INSTANCE = new CyanKey();

    public CyanKey() {
        super(0);
    }
}
