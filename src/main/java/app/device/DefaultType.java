/*
 * TypeBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class DefaultType extends TypeBase {

    public static final DefaultType INSTANCE = new DefaultType();

    public DefaultType() {
        super(0);
    }
}
