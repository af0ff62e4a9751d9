/*
 * Declares a final class in the protocol package that has no fields, methods or nested types.
 */
package app.protocol;

public final class ProtocolUtils {}
