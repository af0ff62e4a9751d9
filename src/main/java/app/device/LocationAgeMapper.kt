/*
 * Gives the age of a location fix in milliseconds: the elapsed-realtime difference in nanoseconds
 * divided by 1,000,000.
 */
package app.device

import android.location.Location
import android.os.SystemClock

internal class LocationAgeMapper(private val location: Location) : (ProviderContext) -> Long {

  override fun invoke(scope: ProviderContext): Long {
    return (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000L
  }
}
