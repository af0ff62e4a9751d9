/*
 * Supplies a payload as a byte array through its one method.
 */
package app.websocket;

/**
 * Payload Source.
 *
 */
public interface PayloadSource
{
    byte[] getPayload();
}
