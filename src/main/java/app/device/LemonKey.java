/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class LemonKey extends NamedKey {
    public static final LemonKey INSTANCE = new LemonKey();

    public LemonKey() {
        super(0);
    }
}
