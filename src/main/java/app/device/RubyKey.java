/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class RubyKey extends NamedKey {
    public static final RubyKey INSTANCE = new RubyKey();

    public RubyKey() {
        super(0);
    }
}
