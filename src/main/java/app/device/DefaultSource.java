/*
 * AbstractBaseSource subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultSource extends AbstractBaseSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    public DefaultSource() {
        super(0);
    }
}
