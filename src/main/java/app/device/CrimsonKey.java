/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class CrimsonKey extends NamedKey {
    public static final CrimsonKey INSTANCE = new CrimsonKey();

    public CrimsonKey() {
        super(0);
    }
}
