/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class IvoryKey extends NamedKey {
    public static final IvoryKey INSTANCE = new IvoryKey();

    public IvoryKey() {
        super(0);
    }
}
