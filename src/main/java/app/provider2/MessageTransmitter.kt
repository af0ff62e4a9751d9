package app.provider2

/**
 * The channel through which the live chat's view models send the visitor's messages.
 */
interface MessageTransmitter
