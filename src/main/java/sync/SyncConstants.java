/*
 * Declares a public zero constant and a private lock object.
 */
package sync;

public final class SyncConstants {
    public static final int ZERO = 0;

    private static final Object LOCK = new Object();

}
