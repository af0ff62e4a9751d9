/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class KhakiKey extends NamedKey {
    public static final KhakiKey INSTANCE = new KhakiKey();

    public KhakiKey() {
        super(0);
    }
}
