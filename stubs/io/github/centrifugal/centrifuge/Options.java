package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x Options (the registry serves only 0.4.1): the connect and
 * request timeout of a Client, in milliseconds.
 */
public class Options {
    private int timeout = 5000;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
