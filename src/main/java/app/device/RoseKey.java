/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class RoseKey extends NamedKey {
    public static final RoseKey INSTANCE = new RoseKey();

    public RoseKey() {
        super(0);
    }
}
