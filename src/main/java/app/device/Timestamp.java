/*
 * Wraps a single long value in a final field.
 */
package app.device;

public final class Timestamp {
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
