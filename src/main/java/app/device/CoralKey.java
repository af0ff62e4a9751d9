/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class CoralKey extends NamedKey {
    public static final CoralKey INSTANCE = new CoralKey();

    public CoralKey() {
        super(0);
    }
}
