/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class BlueKey extends NamedKey {
    public static final BlueKey INSTANCE = new BlueKey();

    public BlueKey() {
        super(0);
    }
}
