/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class BronzeKey extends NamedKey {
    public static final BronzeKey INSTANCE = new BronzeKey();

    public BronzeKey() {
        super(0);
    }
}
