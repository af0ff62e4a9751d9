/*
 * Callable that reads values from one sensor through SensorDataReader, using the period, limit and
 * timeout from the reader's config. When the config is disabled it returns the result of p_2.k()
 * instead.
 */
package app.device;

import android.hardware.Sensor;

import java.util.concurrent.Callable;

public final class SensorCallable implements Callable {
   public final SensorDataReader reader;
   public final Sensor sensor;

   public SensorCallable(SensorDataReader reader, Sensor sensor) {
      this.reader = reader;
      this.sensor = sensor;
   }

   @Override
   public final Object call() {
      SensorDataReader reader = this.reader;
      ReaderConfig config = reader.config;
      return config.enabled
            ? SensorDataReader.readValues(reader, this.sensor, config.period, config.limit, config.timeout)
            : kotlin.collections.p_2.k();
   }
}
