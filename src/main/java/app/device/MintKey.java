/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class MintKey extends NamedKey {
    public static final MintKey INSTANCE = new MintKey();

    public MintKey() {
        super(0);
    }
}
