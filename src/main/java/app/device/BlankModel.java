/*
 * ModelBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class BlankModel extends ModelBase {
    public static final BlankModel INSTANCE = new BlankModel();

    public BlankModel() {
        super(0);
    }
}
