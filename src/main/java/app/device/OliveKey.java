/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class OliveKey extends NamedKey {
    public static final OliveKey INSTANCE = new OliveKey();

    public OliveKey() {
        super(0);
    }
}
