/*
 * Supplies a piece of text and a Sink.
 */
package layout;

public interface Source {
    CharSequence getText();
    Sink getSink();
}
