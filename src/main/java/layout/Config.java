/*
 * Read-only contract for enabled state, label, width, height, padding, sink and flags.
 */
package layout;

public interface Config {
    boolean isEnabled();
    CharSequence getLabel();
    int getWidth();
    int getHeight();
    int getPadding();
    Sink getSink();
    int getFlags();
}
