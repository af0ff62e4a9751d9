/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class LilacKey extends NamedKey {
    public static final LilacKey INSTANCE = new LilacKey();

    public LilacKey() {
        super(0);
    }
}
