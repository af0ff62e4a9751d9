/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class NavyKey extends NamedKey {
    public static final NavyKey INSTANCE = new NavyKey();

    public NavyKey() {
        super(0);
    }
}
