/*
 * Class with no members, reachable through one shared INSTANCE.
 */
package app.device;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
