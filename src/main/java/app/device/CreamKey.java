/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class CreamKey extends NamedKey {
    public static final CreamKey INSTANCE = new CreamKey();

    public CreamKey() {
        super(0);
    }
}
