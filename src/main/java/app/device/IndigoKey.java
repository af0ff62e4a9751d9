/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class IndigoKey extends NamedKey {
    public static final IndigoKey INSTANCE = new IndigoKey();

    public IndigoKey() {
        super(0);
    }
}
