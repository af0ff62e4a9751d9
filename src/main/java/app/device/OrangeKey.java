/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class OrangeKey extends NamedKey {
    public static final OrangeKey INSTANCE = new OrangeKey();

    public OrangeKey() {
        super(0);
    }
}
