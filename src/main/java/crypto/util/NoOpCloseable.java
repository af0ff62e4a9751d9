package crypto.util;

import java.io.Closeable;

/**
 * A no-op closeable singleton.
 */
public final class NoOpCloseable implements Closeable {

    /**
     * The only instance, because the constructor is private.
     */
    private static final NoOpCloseable NO_OP = new NoOpCloseable(false, null);

    private NoOpCloseable(boolean recordFirstTime, Options options) {
    }

    // The arguments are unused; the shared instance is always returned.
    public static NoOpCloseable getInstance(boolean flag, Settings2 settings) {
        return NO_OP;
    }

    /**
     * Does nothing, so it may be called any number of times.
     */
    @Override
    public final void close() {}
}
