/*
 * Contract for encoding byte arrays and decoding them back.
 */
package app.device;

public interface Cipher {
   byte[] encode(byte[] data);

   byte[] decode(byte[] data);
}
