/*
 * Abstract byte-array holder that passes its array straight to ByteArrayHolder.
 */
package app.device;

public abstract class ByteArrayBase extends ByteArrayHolder {
   public ByteArrayBase(byte[] bytes) {
      super(bytes);
   }
}
