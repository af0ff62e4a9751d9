/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class PurpleKey extends NamedKey {
    public static final PurpleKey INSTANCE = new PurpleKey();

    public PurpleKey() {
        super(0);
    }
}
