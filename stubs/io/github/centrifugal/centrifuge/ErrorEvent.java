package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): a transport or protocol error of the client.
 */
public class ErrorEvent {
    private final Throwable exception;

    public ErrorEvent(Throwable exception) {
        this.exception = exception;
    }

    public Throwable getException() {
        return exception;
    }
}
