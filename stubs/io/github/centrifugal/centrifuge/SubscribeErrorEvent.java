package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): the server refused a subscription, with its error message.
 */
public class SubscribeErrorEvent {
    private final String error;

    public SubscribeErrorEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
