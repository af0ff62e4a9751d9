/*
 * Connection states passed to WebSocketListener.onStateChanged, from CREATED through CLOSED.
 */
package app.websocket;

public enum WebSocketState {
    CREATED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
