/*
 * Declares a final class in the protocol package with no fields, methods or nested types.
 */
package app.protocol;

public final class ProtocolConstants {}
