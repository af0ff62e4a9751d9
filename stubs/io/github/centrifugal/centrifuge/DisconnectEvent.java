package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): the connection is closed, for the reason given.
 */
public class DisconnectEvent {
    private final String reason;

    public DisconnectEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
