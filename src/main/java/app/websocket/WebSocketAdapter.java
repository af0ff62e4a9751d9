package app.websocket;

import com.neovisionaries.ws.client.K_2;
import com.neovisionaries.ws.client.N_2;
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
     * Every override here is empty, so an event a subclass does not override is silently ignored.
     */
    @Override
    public void onStateChanged(K_2 websocket, WebSocketState newState)
    {
    }


    @Override
    public void onConnected(K_2 websocket, Map<String, List<String>> headers)
    {
    }


    @Override
    public void onConnectError(K_2 websocket, WebSocketException cause)
    {
    }


    @Override
    public void onFrameReceived(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onContinuationFrame(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onTextFrame(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onCloseFrame(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onPingFrame(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onPongFrame(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onTextMessage(K_2 websocket, String text)
    {
    }


    @Override
    public void onBinaryMessage(K_2 websocket, byte[] binary)
    {
    }


    @Override
    public void onSendingFrame(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onFrameSent(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onPongFrameSent(K_2 websocket, N_2 frame)
    {
    }


    @Override
    public void onPingFrameSent(K_2 websocket, N_2 frame)
    {
    }


    /**
     * The three thread callbacks carry a ThreadType so one handler can tell the thread kinds
     * apart.
     */
    @Override
    public void onThreadCreated(K_2 socket, ThreadType threadType, Thread thread)
    {
    }


    @Override
    public void onThreadStarted(K_2 socket, ThreadType threadType, Thread thread)
    {
    }


    @Override
    public void onThreadStopped(K_2 socket, ThreadType threadType, Thread thread)
    {
    }


    @Override
    public void onError(K_2 websocket, WebSocketException cause)
    {
    }


    @Override
    public void onSendFrameError(K_2 websocket, WebSocketException cause, N_2 frame)
    {
    }


    @Override
    public void onFrameError(K_2 websocket, WebSocketException cause, N_2 frame)
    {
    }


    @Override
    public void onBinaryFrameSendError(K_2 websocket, WebSocketException cause, byte[] binary) {

    }

    @Override
    public void onBinaryFrameError(K_2 websocket, WebSocketException cause, byte[] binary) {

    }

    /**
     * Arguments come in the interface's order: two frames, then the flag.
     */
    @Override
    public void onFrameSentWithFlag(
            K_2 websocket,
            N_2 serverCloseFrame,
            N_2 clientCloseFrame,
            boolean closedByServer) {

    }

    /**
     * Takes Throwable rather than WebSocketException, so failures of any type can arrive here;
     * ignored by default.
     */
    @Override
    public void onUnexpectedError(K_2 websocket, Throwable cause) {

    }

    @Override
    public void onBinaryFrameSent(K_2 websocket, byte[] binary) {

    }

    @Override
    public void onDisconnectError(K_2 websocket, WebSocketException cause) {

    }

    /**
     * The unsent list is received as given; nothing in this default reads or keeps it.
     */
    @Override
    public void onFramesUnsent(K_2 socket, WebSocketException cause, List<N_2> unsent) {

    }

    /**
     * Default does nothing with the status line or headers.
     */
    @Override
    public void onHandshakeResponse(K_2 websocket, String statusLine, List<String[]> responseHeaders) {

    }
}
