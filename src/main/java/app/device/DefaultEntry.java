/*
 * EntryBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultEntry extends EntryBase {

    public static final DefaultEntry INSTANCE = new DefaultEntry();

    public DefaultEntry() {
        super(0);
    }
}
