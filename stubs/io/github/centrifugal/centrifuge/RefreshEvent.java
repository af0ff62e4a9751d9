package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): the connection token is to be refreshed.
 */
public class RefreshEvent {
}
