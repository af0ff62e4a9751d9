/*
 * Provides a WebSocketListener whose every callback does nothing, so a subclass can react to a few
 * connection, frame, thread or error events and leave the rest ignored. Socket, frame and
 * exception types come from the com.neovisionaries.ws.client library. WebSocketState and
 * ThreadType are not imported, so they resolve to this package's own enums.
 */
package app.websocket;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketException;

import java.util.List;
import java.util.Map;

/**
 * Empty implementation of {@link WebSocketListener}; subclasses override only
 * the callbacks they need.
 */
public class WebSocketAdapter implements WebSocketListener
{
    /**
     * newState is app.websocket.WebSocketState, not the library's enum of the same name; a
     * subclass overriding this must use the package type.
     */
    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState)
    {
    }


    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers)
    {
    }


    @Override
    public void onConnectError(WebSocket websocket, WebSocketException cause)
    {
    }


    @Override
    public void onFrameReceived(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onTextMessage(WebSocket websocket, String text)
    {
    }


    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] binary)
    {
    }


    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onPongFrameSent(WebSocket websocket, WebSocketFrame frame)
    {
    }


    @Override
    public void onPingFrameSent(WebSocket websocket, WebSocketFrame frame)
    {
    }


    /**
     * ThreadType here is the package's enum, which has FINISH_THREAD in addition to the reading,
     * writing and connect threads.
     */
    @Override
    public void onThreadCreated(WebSocket socket, ThreadType threadType, Thread thread)
    {
    }


    @Override
    public void onThreadStarted(WebSocket socket, ThreadType threadType, Thread thread)
    {
    }


    @Override
    public void onThreadStopped(WebSocket socket, ThreadType threadType, Thread thread)
    {
    }


    /**
     * Errors that reach a callback no subclass overrides are dropped silently; onError,
     * onConnectError and onUnexpectedError report nothing by default.
     */
    @Override
    public void onError(WebSocket websocket, WebSocketException cause)
    {
    }


    @Override
    public void onSendFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame)
    {
    }


    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame)
    {
    }


    @Override
    public void onBinaryFrameSendError(WebSocket websocket, WebSocketException cause, byte[] binary) {

    }

    @Override
    public void onBinaryFrameError(WebSocket websocket, WebSocketException cause, byte[] binary) {

    }

    /**
     * Parameters bind by position, so the second and third arguments arrive in the interface's
     * frame and previousFrame order, whatever names an override gives them.
     */
    @Override
    public void onFrameSentWithFlag(
            WebSocket websocket,
            WebSocketFrame serverCloseFrame,
            WebSocketFrame clientCloseFrame,
            boolean closedByServer) {

    }

    /**
     * Takes Throwable rather than WebSocketException, so an override may receive any exception or
     * error type.
     */
    @Override
    public void onUnexpectedError(WebSocket websocket, Throwable cause) {

    }

    @Override
    public void onBinaryFrameSent(WebSocket websocket, byte[] binary) {

    }

    @Override
    public void onDisconnectError(WebSocket websocket, WebSocketException cause) {

    }

    /**
     * An override gets the unsent frames as a list; this default leaves them unhandled.
     */
    @Override
    public void onFramesUnsent(WebSocket socket, WebSocketException cause, List<WebSocketFrame> unsent) {

    }

    @Override
    public void onHandshakeResponse(WebSocket websocket, String statusLine, List<String[]> responseHeaders) {

    }
}
