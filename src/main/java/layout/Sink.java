/*
 * Contract for a target that takes input, text and results, and builds a Dimension from a Config.
 */
package layout;

public interface Sink {
    boolean isClosed();
    void write(input.InputProcessor source);
    boolean isReady();
    element.Element2 getResult();
    boolean accept(element.Element2 result);
    void append(CharSequence text);
    void reset();
    Dimension createSpec(Config config);
}
