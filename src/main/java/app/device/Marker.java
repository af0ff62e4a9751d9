/*
 * Marker interface with no methods.
 */
package app.device;

public interface Marker {
}
