/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class BeigeKey extends NamedKey {
    public static final BeigeKey INSTANCE = new BeigeKey();

    public BeigeKey() {
        super(0);
    }
}
