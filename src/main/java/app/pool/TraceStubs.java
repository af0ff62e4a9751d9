/*
 * Accepts tracing and counter calls and does nothing with them; lookupIndex always returns -1.
 */
package app.pool;

public final class TraceStubs {
    public static void beginSection(String name) {
    }

    public static int lookupIndex(String index) {
        return -1;
    }

    public static void logPair(String name, Object a, Object b) {
    }

    public static void logTriple(String name, Object a, Object b, Object c) {
    }

    public static void flush() {
    }

    public static void setCounter(String name, int value) {
    }
}
