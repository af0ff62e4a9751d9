package input;

/**
 * A source that a {@link layout.Sink} reads its input from.
 */
public interface InputProcessor {
}
