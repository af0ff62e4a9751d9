/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class LabelKey extends NamedKey {
    public static final LabelKey INSTANCE = new LabelKey();

    public LabelKey() {
        super(0);
    }
}
