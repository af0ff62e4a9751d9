package io.github.centrifugal.centrifuge;

/**
 * Stand-in for the centrifuge-java 0.1.x class of this name (the registry serves only 0.4.1, whose
 * API differs): someone left a channel that the server subscribed the client to.
 */
public class ServerLeaveEvent {
}
