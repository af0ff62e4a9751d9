package data;

/**
 * The data a callback hands on together with its message.
 */
public interface CallbackData {
}
