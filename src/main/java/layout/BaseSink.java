/*
 * Abstract Sink with no-op defaults: it reports itself as neither closed nor ready, rejects every
 * result, ignores written input and text, and leaves getResult and createSpec to subclasses.
 */
package layout;

public abstract class BaseSink implements Sink {
    @Override
    public boolean isClosed() { return false; }
    @Override
    public void write(input.InputProcessor source) {}
    @Override
    public boolean isReady() { return false; }
    @Override
    public boolean accept(element.Element2 result) { return false; }
    @Override
    public void append(CharSequence text) {}
    @Override
    public void reset() {}
}
