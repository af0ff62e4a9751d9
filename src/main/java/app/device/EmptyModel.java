/*
 * ModelBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class EmptyModel extends ModelBase {

    public static final EmptyModel INSTANCE = new EmptyModel();

    public EmptyModel() {
        super(0);
    }
}
