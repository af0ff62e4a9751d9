/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class BrownKey extends NamedKey {
    public static final BrownKey INSTANCE = new BrownKey();

    public BrownKey() {
        super(0);
    }
}
