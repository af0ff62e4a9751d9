package app.websocket;

/**
 * Thread Type.
 *
 */
public enum ThreadType
{
    /**
     * A type for the thread to read WebSocket data from the server.
     */
    READING_THREAD,

    /**
     * A type for the thread to write WebSocket data to the server.
     */
    WRITING_THREAD,

    /**
     * A type for the thread to connect to the server.
     */
    CONNECT_THREAD,

    /**
     * Passed to onThreadCreated, onThreadStarted and onThreadStopped like the other three types.
     */
    FINISH_THREAD,
}
