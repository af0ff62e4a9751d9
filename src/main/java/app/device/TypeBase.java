/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package app.device;

public abstract class TypeBase {
   public TypeBase() {
   }

   public TypeBase(int marker) {
      this();
   }
}
