/*
 * BaseHolder subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultHolder extends BaseHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super(0);
    }
}
