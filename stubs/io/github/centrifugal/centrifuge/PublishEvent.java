package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): a publication in a subscribed channel.
 */
public class PublishEvent {
    private final byte[] data;

    public PublishEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
