package app.websocket;

import com.neovisionaries.ws.client.K_2;
import com.neovisionaries.ws.client.N_2;
import com.neovisionaries.ws.client.WebSocketException;

import java.util.List;
import java.util.Map;

/**
 * Every callback gets the socket first, so one listener instance can serve several sockets and
 * tell them apart.
 */
public interface WebSocketListener {
    void onStateChanged(K_2 socket, WebSocketState websocketState);

    /**
     * Headers arrive as a list of string arrays here, unlike the map passed to onConnected.
     */
    void onHandshakeResponse(K_2 socket, String statusLine, List<String[]> responseHeaders);

    void onConnected(K_2 socket, Map<String, List<String>> headers);

    void onConnectError(K_2 socket, WebSocketException exception);

    void onDisconnectError(K_2 socket, WebSocketException exception);

    void onFrameReceived(K_2 socket, N_2 frame);

    void onContinuationFrame(K_2 socket, N_2 frame);

    void onTextFrame(K_2 socket, N_2 frame);

    void onBinaryMessage(K_2 socket, byte[] binary);

    void onTextMessage(K_2 socket, String text);

    void onSendingFrame(K_2 socket, N_2 frame);

    void onFrameSent(K_2 socket, N_2 frame);

    void onThreadStarted(K_2 socket, ThreadType threadType, Thread thread);

    void onBinaryFrameSendError(K_2 socket, WebSocketException exception, byte[] binary);

    void onFramesUnsent(K_2 socket, WebSocketException exception, List<N_2> unsentFrames);

    void onBinaryFrameSent(K_2 socket, byte[] binary);

    void onPingFrame(K_2 socket, N_2 frame);

    void onThreadStopped(K_2 socket, ThreadType threadType, Thread thread);

    void onFrameError(K_2 socket, WebSocketException exception, N_2 frame);

    void onPongFrame(K_2 socket, N_2 frame);

    void onCloseFrame(K_2 socket, N_2 frame);

    /**
     * Wider than the other error callbacks: any Throwable, not only WebSocketException.
     */
    void onUnexpectedError(K_2 socket, Throwable cause);

    void onPongFrameSent(K_2 socket, N_2 frame);

    void onBinaryFrameError(K_2 socket, WebSocketException exception, byte[] binary);

    void onThreadCreated(K_2 socket, ThreadType threadType, Thread thread);

    void onPingFrameSent(K_2 socket, N_2 frame);

    /**
     * The two frame arguments and the flag keep this order in every implementation.
     */
    void onFrameSentWithFlag(K_2 socket, N_2 frame, N_2 previousFrame, boolean unsent);

    void onSendFrameError(K_2 socket, WebSocketException exception, N_2 frame);

    void onError(K_2 socket, WebSocketException exception);
}
