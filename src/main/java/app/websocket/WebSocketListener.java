/*
 * Declares the callbacks a WebSocket client reports to: state changes, handshake and connection
 * results, received and sent frames and messages, thread lifecycle, and errors. An implementer
 * must supply every method; WebSocketAdapter supplies empty ones so subclasses override only what
 * they need. Socket, frame and exception types come from the com.neovisionaries.ws.client library,
 * while state and thread types are this package's enums.
 */
package app.websocket;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketException;

import java.util.List;
import java.util.Map;

public interface WebSocketListener {
    /**
     * Takes the package's WebSocketState enum, whose values run from CREATED to CLOSED.
     */
    void onStateChanged(WebSocket socket, WebSocketState websocketState);

    void onHandshakeResponse(WebSocket socket, String statusLine, List<String[]> responseHeaders);

    void onConnected(WebSocket socket, Map<String, List<String>> headers);

    void onConnectError(WebSocket socket, WebSocketException exception);

    void onDisconnectError(WebSocket socket, WebSocketException exception);

    void onFrameReceived(WebSocket socket, WebSocketFrame frame);

    void onContinuationFrame(WebSocket socket, WebSocketFrame frame);

    void onTextFrame(WebSocket socket, WebSocketFrame frame);

    /**
     * The binary and text message callbacks receive the payload itself rather than a frame.
     */
    void onBinaryMessage(WebSocket socket, byte[] binary);

    void onTextMessage(WebSocket socket, String text);

    void onSendingFrame(WebSocket socket, WebSocketFrame frame);

    void onFrameSent(WebSocket socket, WebSocketFrame frame);

    void onThreadStarted(WebSocket socket, ThreadType threadType, Thread thread);

    /**
     * Binary error callbacks pass the failing bytes alongside the exception, so an implementation
     * can see which payload was involved.
     */
    void onBinaryFrameSendError(WebSocket socket, WebSocketException exception, byte[] binary);

    void onFramesUnsent(WebSocket socket, WebSocketException exception, List<WebSocketFrame> unsentFrames);

    void onBinaryFrameSent(WebSocket socket, byte[] binary);

    void onPingFrame(WebSocket socket, WebSocketFrame frame);

    void onThreadStopped(WebSocket socket, ThreadType threadType, Thread thread);

    void onFrameError(WebSocket socket, WebSocketException exception, WebSocketFrame frame);

    void onPongFrame(WebSocket socket, WebSocketFrame frame);

    void onCloseFrame(WebSocket socket, WebSocketFrame frame);

    /**
     * The only error callback typed with Throwable rather than WebSocketException.
     */
    void onUnexpectedError(WebSocket socket, Throwable cause);

    void onPongFrameSent(WebSocket socket, WebSocketFrame frame);

    void onBinaryFrameError(WebSocket socket, WebSocketException exception, byte[] binary);

    void onThreadCreated(WebSocket socket, ThreadType threadType, Thread thread);

    void onPingFrameSent(WebSocket socket, WebSocketFrame frame);

    void onFrameSentWithFlag(WebSocket socket, WebSocketFrame frame, WebSocketFrame previousFrame, boolean unsent);

    void onSendFrameError(WebSocket socket, WebSocketException exception, WebSocketFrame frame);

    void onError(WebSocket socket, WebSocketException exception);
}
