/*
 * OptionBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultOption extends OptionBase {
    public static final DefaultOption INSTANCE = new DefaultOption();

    public DefaultOption() {
        super(0);
    }
}
