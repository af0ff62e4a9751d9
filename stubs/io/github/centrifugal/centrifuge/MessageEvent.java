package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): an asynchronous message that the server sent to the client.
 */
public class MessageEvent {
    private final byte[] data;

    public MessageEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
