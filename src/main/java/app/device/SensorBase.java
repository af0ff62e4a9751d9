/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package app.device;

public abstract class SensorBase {
   public SensorBase() {
   }

   public SensorBase(int marker) {
      this();
   }
}
