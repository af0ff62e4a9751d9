/*
 * Holds a sample rate and the batching and enabled flags; each is a boxed value that may be null.
 */
package app.device;

public final class SensorConfig {
   public final Integer sampleRate;
   public final Boolean batching;
   public final Boolean enabled;

   public SensorConfig(Integer sampleRate, Boolean batching, Boolean enabled) {
      this.sampleRate = sampleRate;
      this.batching = batching;
      this.enabled = enabled;
   }
}
