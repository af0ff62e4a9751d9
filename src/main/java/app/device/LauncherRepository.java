/*
 * RepositoryBase subclass with no state, shared through its INSTANCE field.
 */
package app.device;

public final class LauncherRepository extends RepositoryBase {

    public static final LauncherRepository INSTANCE = new LauncherRepository();

    public LauncherRepository() {
        super(0);
    }
}
